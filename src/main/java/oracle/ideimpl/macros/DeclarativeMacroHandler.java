/*
 * Answers macro queries for one qualifier from the declarations that MacroHook.getMacros returns,
 * scoped by the context's workspace and project (both null when the context is null).
 * Descriptions, names, path names and context needs come straight from the matching declaration.
 * Values are delegated to a MacroValueProvider whose class a declaration names; it is loaded
 * through the supplied class loader. setClassLoader must be called before getValue, which fails
 * fast without a loader, and the provider, once created, is kept for the handler's lifetime.
 */
package oracle.ideimpl.macros;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ide.util.MetaClass;

import oracle.ide.Context;
import oracle.ide.macros.MacroHandler;
import oracle.ide.macros.MacroValueProvider;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;

public class DeclarativeMacroHandler implements MacroHandler  {
    private String qualifier = null;
    private String qualifierDescription = null;
    private ClassLoader classloader;
    /**
     * Created lazily by getValue from the first matching declaration's class name; it stays null
     * if creation fails, so the next matching call tries again.
     */
    private MacroValueProvider macroHandlerImpl;    
    private List<MacroDeclaration> declarations = new ArrayList<MacroDeclaration>();
    private boolean requiresContext;
    
    public void setClassLoader(ClassLoader loader) {
        this.classloader = loader;
    }
    
    public void setQualifier(String qualifier) {
        this.qualifier = qualifier;
    }

    public String getQualifier() {
        return qualifier;
    }

    public void setQualifierDescription(String qualifierDescription) {
        this.qualifierDescription = qualifierDescription;
    }

    public String getQualifierDescription() {
        return qualifierDescription;
    }

    @Override
    public String getValue(Context context, String name) {
        // Checked before any lookup, so even an unknown name throws while no class loader is set.
        if (classloader == null) {
            throw new UnsupportedOperationException(
                "DeclarativeMacroHandler not properly initialized ... getValue called while classloader is null");
        }
        
        // get the workspace stuff  ...
        
        Workspace workspace = (context == null) ? null : context.getWorkspace();
        Project project = (context == null) ? null : context.getProject();
        
        // now go loop through the macros  ...
        
        List<MacroDeclaration> macros = MacroHook.getMacros(qualifier, workspace, project);
        // The first declaration whose name equals the requested one decides the result, and later
        // duplicates are ignored; with no match the method returns null, the handler contract for
        // an unrecognized macro.
        for (MacroDeclaration md : macros) {
            if (md.getName().equals(name)) {
                // Once an instance exists it is reused for every later value request, without
                // reading this declaration's class name again.
                if (macroHandlerImpl == null ) {
                    // load 
                    String implementationClass = md.getClassName();
                    @SuppressWarnings("unchecked")
                    MetaClass<MacroValueProvider> metaClass = 
                        new MetaClass<MacroValueProvider>(classloader, implementationClass);
                    try {
                        macroHandlerImpl = metaClass.newInstance();
                    } catch (Exception ex) {
                        Logger.getLogger(getClass().getName()).log(Level.SEVERE,
                            "Failed to create " + implementationClass + 
                            " to handle macro expansion");
                        return null;
                    }
                } 
                
                // then here we have the implementation, request the value
                
                return macroHandlerImpl.getValue(context, name);                
            }
        }
        return null; 
    }


    public String getDescription(Context context, String name) {
        List<MacroDeclaration> macros = 
            MacroHook.getMacros(qualifier, (context == null) ? null : context.getWorkspace(),
                                (context == null) ? null : context.getProject());
        for (MacroDeclaration md : macros) {
            if (md.getName() != null && md.getName().equals(name)) {
                return md.getDescription();
            }
        }
        // When no declaration matches, a localized message naming the macro is returned instead of
        // null, so a missing macro still yields displayable text.
        return MacrosArb.format("MACRO_UNDEFINED_OR_NOT_VISIBLE_MESSAGE", name);
    }

    public List<String> getNames(Context context) {
        List<MacroDeclaration> macros = 
            MacroHook.getMacros(qualifier, (context == null) ? null : context.getWorkspace(),
                                (context == null) ? null : context.getProject());
        List<String> names = new ArrayList<String>();
        for (MacroDeclaration md : macros) {
            names.add(md.getName());
        }
        return names;
    }

    public List<String> getPathMacroNames(Context context) {
        List<MacroDeclaration> macros = 
            MacroHook.getMacros(qualifier, (context == null) ? null : context.getWorkspace(),
                                (context == null) ? null : context.getProject());
        List<String> names = new ArrayList<String>();
        for (MacroDeclaration md : macros) {
            // Only declarations flagged as path expressions are kept, in the order MacroHook
            // returns them.
            if (md.isPathExpression()) {
                names.add(md.getName());
            }
        }
        return names;
    }


    public void addMacroDeclaration(MacroDeclaration md) {
        declarations.add(md);
    }

    /**
     * Looks up declarations with no workspace or project, so the answer does not depend on any
     * context; an unmatched name reports false.
     */
    public boolean requiresContext(String name) { 
        List<MacroDeclaration> macros = 
            MacroHook.getMacros(qualifier, null, null);
        for (MacroDeclaration md : macros) {
            if (md.getName() != null && md.getName().equals(name)) {
                return md.requiresContext();
            }
        }        
        return false;
    }
}
