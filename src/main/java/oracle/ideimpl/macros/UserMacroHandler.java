package oracle.ideimpl.macros;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import oracle.ide.Context;
import oracle.ide.config.Preferences;
import oracle.ide.macros.MacroHandler;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.javatools.data.HashStructure;
import oracle.javatools.data.PropertyStorage;
import oracle.javatools.util.Log;

/**
 * A class that holds the list of user macros.
 *
 * Note that the use of "current context" in comment below means
 * the "context used the last time the getMacroValue, getMacroDescription,
 * requiresContext, or getMacroNames method was called".
 */
public class UserMacroHandler implements MacroHandler {
    //currentlyVisibleMacros maintains a hash that maps a macro
    //name to a macro definition. This is the set of macros maintained by the:
    // setUserDefinedMacros, getUserDefinedMacrosForScopes, getValue,
    // getDescription, and getNames methods. This can contain
    //at most one entry for every currently defined macro

    private static UserMacroHandler instance = new UserMacroHandler();
    private static boolean initialized = false;
    private String lruProject;
    private String lruWorkspace;
    /**
     * Shared by every caller and keyed by macro name only, so a later load of any scope replaces
     * an earlier entry with the same name, whatever scope that entry had. The public methods that
     * load and read it are synchronized, so each call sees the macros of its own context.
     */
    private static Map<String, MacroDefinition> currentlyVisibleMacros = new HashMap<>();
    private static Log MACRO_LOG = new Log("MacroUtils");
    
    private UserMacroHandler() {
    }

    /**
     * Synchronized so that global macros are loaded at most once, even when the first callers
     * arrive on several threads at the same time.
     */
    public synchronized static UserMacroHandler getInstance() {
        if (!initialized) {
            loadGlobalMacros();
            initialized = true;
        }
        return instance;
    }

    /**
     * Reloads the visible set for this context first. A name that is not visible yields a
     * formatted message rather than null.
     */
    public synchronized String getDescription(Context context, String name) {
        loadVisibleMacrosForContext(context);
        if(currentlyVisibleMacros.containsKey(name))
            return currentlyVisibleMacros.get(name).getDescription();
        else
            return MacrosArb.format("MACRO_UNDEFINED_OR_NOT_VISIBLE_MESSAGE",
                                    name);
    }

    /**
     * Returns null when the name is not visible after reloading, so callers can tell an unknown
     * macro from one with an empty value.
     */
    public synchronized String getValue(Context context, String name) {
        //The visible macros are reloaded for the context passed in
        loadVisibleMacrosForContext(context);
        if(currentlyVisibleMacros.containsKey(name))
            return currentlyVisibleMacros.get(name).getValue();
        else
            return null;
    }
    
    /**
     * Creates a complete list of currently passed in scope of found user defined
     * macros. 
     */
    public synchronized List<MacroDefinition> getUserDefinedMacrosForScopes(Context context, 
                                                           EnumSet<Scope> scopes) {
        // Entries are appended in the order user, project, workspace, global, so a name defined in
        // several scopes appears once for each scope.
        List<MacroDefinition> visibleMacros = new ArrayList<MacroDefinition>();

        if(scopes.contains(Scope.USER)) {
            Project project = context.getProject();
            List<MacroDefinition> userMacros = loadUserMacros(project);
            if(userMacros == null)
                MACRO_LOG.trace("UserMacroHandler.getUserDefinedMacrosForScopes - no user-private macros");
            else {
                MACRO_LOG.trace("UserMacroHandler.getUserDefinedMacrosForScopess adding " +
                            userMacros.size() + " user-private macros");                
                visibleMacros.addAll(userMacros);
            }
        }

        if(scopes.contains(Scope.PROJECT)) {
            Project project = context.getProject();
            List<MacroDefinition> projectMacros = loadProjectMacros(project);
            if(projectMacros == null)
                MACRO_LOG.trace("UserMacroHandler.getUserDefinedMacrosForScopes - no project macros");
            else {
                MACRO_LOG.trace("UserMacroHandler.getUserDefinedMacrosForScopes adding " +
                            projectMacros.size() + " project macros");                
                visibleMacros.addAll(projectMacros);
            }
        }
            
        if(scopes.contains(Scope.WORKSPACE)) {
            Project project = context.getProject();
            Workspace workspace = context.getWorkspace();
            List<MacroDefinition> workspaceMacros = loadWorkspaceMacros(project, workspace);
            if(workspaceMacros == null)
                MACRO_LOG.trace("UserMacroHandler.getUserDefinedMacrosForScopes - no workspace macros");
            else {
                MACRO_LOG.trace("UserMacroHandler.getUserDefinedMacrosForScopes " +
                            workspaceMacros.size() + " workspace macros");                                
                visibleMacros.addAll(workspaceMacros);
            }        
        }

        if(scopes.contains(Scope.GLOBAL)) {
            List<MacroDefinition> globalMacros = loadGlobalMacros();
            if(globalMacros == null)
                MACRO_LOG.trace("UserMacroHandler.getUserDefinedMacrosForScopes - no global macros");
            else {
                MACRO_LOG.trace("UserMacroHandler.getUserDefinedMacrosForScopes " +
                            globalMacros.size() + " global macros");                                
                visibleMacros.addAll(globalMacros);
            }
        }

        return visibleMacros;
    }

    /**
     * Sets the list of the passed in user defined macros into local definitions.
     */
    public synchronized void setUserDefinedMacros(Context context, List<MacroDefinition> allMacros) {
        List<MacroDefinition> userMacros = new ArrayList<MacroDefinition>();
        List<MacroDefinition> projectMacros = new ArrayList<MacroDefinition>();
        List<MacroDefinition> workspaceMacros = new ArrayList<MacroDefinition>();
        List<MacroDefinition> globalMacros = new ArrayList<MacroDefinition>();

        MACRO_LOG.trace("UserMacroHandler.setUserDefinedMacros() persisting " + allMacros.size() +
                    " macros");
        for(MacroDefinition md: allMacros) {
            switch(md.getScope()) {
            case USER:
                userMacros.add(md);
                MACRO_LOG.trace("UserMacroHandler.setUserDefinedMacros() adding " +
                            md.getName() + " to user macros");
                break;
            case PROJECT:
                projectMacros.add(md);
                MACRO_LOG.trace("UserMacroHandler.setUserDefinedMacros() adding " +
                            md.getName() + " to project macros");
                break;
            case WORKSPACE:
                workspaceMacros.add(md);
                MACRO_LOG.trace("UserMacroHandler.setUserDefinedMacros() adding " +
                            md.getName() + " to workspace macros");                                
                break;
            case GLOBAL:
                globalMacros.add(md);
                MACRO_LOG.trace("UserMacroHandler.setUserDefinedMacros() adding " +
                            md.getName() + " to global macros");                                
                break;
            // A scope outside the four known ones is only logged, and that definition is not
            // stored anywhere.
            default:
                MACRO_LOG.trace("UserMacroHandler.setUserDefinedMacros() unexpected scope " +
                            md.getScope());                                
                break;
            }
        }

        Project project = context.getProject();

        // Each scope that the page showed, as UserDefinedMacrosPanel.onProjectPanelEntry picks
        // them, is cleared and then given the definitions passed for it; the other scopes stay.
        // Where a deprecated list is still stored, the first add migrates its entries back in.
        boolean editingShared = context.getBoolean("isEditingSharedProperties");
        boolean editingUser = !editingShared && context.getBoolean("isEditingUserProperties");

        if(editingUser) {
            HashStructure userProperties = project.getUserPropertiesOnly();
            PropertyStorage userPropertyStorage =
                 new UserMacroHandler.PropertyData(userProperties);
            MacroDefinitions userMDL =
                MacroDefinitions.getInstance(userPropertyStorage);

            replaceMacroDefinitions(userMDL, userMacros);

            MACRO_LOG.trace("UserMacroHandler.setUserDefinedMacros() saved " + userMacros.size() +
                        " user macros");
        }
        
        if(!editingShared) {
            HashStructure sharedProperties = project.getSharedPropertiesOnly();        
            PropertyStorage projectShared =
                 new UserMacroHandler.PropertyData(sharedProperties);
            MacroDefinitions projectMDL = MacroDefinitions.getInstance(projectShared);

            replaceMacroDefinitions(projectMDL, projectMacros);

            MACRO_LOG.trace("UserMacroHandler.setUserDefinedMacros() saved " + projectMacros.size() +
                        " project macros");
        }
        
        Workspace workspace = context.getWorkspace();        
        PropertyStorage wsSharedPropertyStorage =
             new UserMacroHandler.PropertyData(workspace.getSharedPropertiesOnly());
        MacroDefinitions workspaceMDL = MacroDefinitions.getInstance(wsSharedPropertyStorage);

        replaceMacroDefinitions(workspaceMDL, workspaceMacros);

        MACRO_LOG.trace("UserMacroHandler.setUserDefinedMacros() saved " + workspaceMacros.size() +
                    " workspace macros");            
            
        MacroDefinitions globalMDL = MacroDefinitions.getInstance(Preferences.getPreferences());

        replaceMacroDefinitions(globalMDL, globalMacros);

        MACRO_LOG.trace("UserMacroHandler.setUserDefinedMacros() saved " + globalMacros.size() +
                    " global macros");                    

        // What was saved is what expands from now on: the workspace macros are read again on the
        // next lookup, and the global ones now.
        lruWorkspace = null;
        loadGlobalMacros();
    }

    private static void replaceMacroDefinitions(MacroDefinitions mdl, List<MacroDefinition> macros) {
        HashStructure stored = mdl.getMacroDefinitions();
        if (stored != null) {
            for (String name : new ArrayList<String>(stored.keySet()))
                stored.remove(name);
        }
        for(MacroDefinition md: macros)
            mdl.addMacroDefinition(md);
    }

    /**
     * A null context leaves the visible set exactly as the previous call left it.
     */
    private void loadVisibleMacrosForContext(Context context) {
        if(context == null)
            return;
        
       MACRO_LOG.trace("UserMacroHandler.loadVisibleMacrosForContext, at start " +
                    currentlyVisibleMacros.size() + " macros visible");        

        // Project macros are reloaded only when the context has a project and lruProject differs
        // from the default project name. When workspace shared properties are being edited,
        // project macros are dropped instead, and the workspace is read again below, so a
        // workspace macro that a project macro of the same name replaced comes back.
        if(context.getProject() != null &&
             !Project.getDefaultName().equals(lruProject)) {


            if(context.getBoolean("isEditingWorkspaceSharedProperties")) {
                //We now remove macros that are in the project
                clearProjectFromCurrentlyVisible();
                lruWorkspace = null;
                MACRO_LOG.trace("UserMacroHandler.loadVisibleMacrosForContext, after clearProject " +
                            currentlyVisibleMacros.size() + " macros visible");                        
            } else {
                loadProjectMacros(context.getProject());
                MACRO_LOG.trace("UserMacroHandler.loadVisibleMacrosForContext, after loadProject " +
                            currentlyVisibleMacros.size() + " macros visible");                                    
            }
        }
        // Workspace macros are reloaded only when the workspace's long label differs from the one
        // recorded by the last workspace load, so repeated calls for the same workspace keep the
        // current entries.
        if(context.getWorkspace() != null &&
           !context.getWorkspace().getLongLabel().equals(lruWorkspace)) {

            loadWorkspaceMacros(context.getProject(),
                                context.getWorkspace());
            MACRO_LOG.trace("UserMacroHandler.loadVisibleMacrosForContext, after loadProject " +
                        currentlyVisibleMacros.size() + " macros visible");                                                
        }

        // User-private macros stay visible only while custom user properties are being edited; in
        // every other context they are removed.
        if(context.getBoolean("isEditingCustomUserProperties")) {
            loadUserMacros(context.getProject());
            MACRO_LOG.trace("UserMacroHandler.loadVisibleMacrosForContext, after loadUser " +
                        currentlyVisibleMacros.size() + " macros visible");                                                            
        } else {
            clearUserFromCurrentlyVisible();
            MACRO_LOG.trace("UserMacroHandler.loadVisibleMacrosForContext, after clearUser " +
                        currentlyVisibleMacros.size() + " macros visible");                                                            
        }
    }

    /**
     * Retrieve an unordered list of all path macro names.
     * @return The List of path macro names.  No list order is guaranteed.
     */
    public synchronized List<String> getPathMacroNames(Context context) {
        // Only definitions marked as locations are included. The order follows the hash map, so it
        // can change between calls.
        loadVisibleMacrosForContext(context);
        List<String> result = new ArrayList<String>();
        
        for(MacroDefinition def: currentlyVisibleMacros.values()) {
            if (def.isLocation()) {
                result.add(def.getName());
            }
        }


        return result;
    }

    /**
     * Indicates if the value of the given macro depends on the context.
     * If a given macro may or may not require a context passed to getMacroValue()
     * this method should return <code>true</code> to be on the safe side.
     * @param name The name of the macro without the preceding dollar sign. Must not be null.
     * @return <code>true</code> - context required, <code>false</code> - no context required
     */
    public boolean requiresContext(String name) {
        // Always false, so every macro from this handler is reported as not depending on the
        // context.
        return false;
    }

    /**
     * Retrieves a list of all macro names currently defined for the
     * context passed in.
     *
     * @return not null
     */
    public synchronized List<String> getNames(Context context) {
        loadVisibleMacrosForContext(context);
        // A copy, so changes the caller makes do not reach the shared map.
        return new ArrayList<String>(currentlyVisibleMacros.keySet());
    }

    /**
     * Retrieve the macro qualifier.
     * @return The qualifier string for this handler. Never null or empty.
     * May use characters a-z and dash.
     */
    public String getQualifier() {
        // Must stay a lowercase name made of a-z and dashes, as the interface contract above
        // requires.
        return "user";
    }

    /**
     * Retrieve the macro qualifier description.
     * @return A description of these macro qualifiers. Never null or empty.
     */
    public String getQualifierDescription() {
        return MacrosArb.get("USER_DEFINED_MACROS");
    }

    /** 
     * Returns the list of user-personalized macros for the current project.
     */ 
    private List<MacroDefinition> loadUserMacros(Project project) {
        // Previous user entries are dropped first, so macros deleted from storage do not linger in
        // the visible set.
        clearUserFromCurrentlyVisible();

        List<MacroDefinition> users = new ArrayList<MacroDefinition>();

        HashStructure userProperties = project.getUserPropertiesOnly();
        PropertyData userPropertyStorage =
            new UserMacroHandler.PropertyData(userProperties);
        MacroDefinitions userMacros = MacroDefinitions.getInstance(userPropertyStorage);


        HashStructure list = userMacros.getMacroDefinitions();

        // When no definitions are stored, the user scope is left empty and an empty list is
        // returned.
        if (list != null) {
            // Each key of the stored structure holds one definition; the name used in the map
            // comes from the definition itself, not from the key.
            for (String key : list.keySet()) {
                MacroDefinition def =
                    new MacroDefinition(list.getHashStructure(key));
                MACRO_LOG.trace("UserMacroHandler.loadUserMacros adding " +
                            def.getName() + " to visible macros");                                
                currentlyVisibleMacros.put(def.getName(), def);
                users.add(def);
            }
        }
        return users;
    }

    private List<MacroDefinition> loadProjectMacros(Project project) {
        clearProjectFromCurrentlyVisible();

        List<MacroDefinition> projects = new ArrayList<MacroDefinition>();
        HashStructure sharedProperties = project.getSharedPropertiesOnly();        
        PropertyStorage sharedPropertyStorage =
            new UserMacroHandler.PropertyData(sharedProperties);
        MacroDefinitions projectMacros = MacroDefinitions.getInstance(sharedPropertyStorage);

        HashStructure list = projectMacros.getMacroDefinitions();

        if (list != null) {
            for (String key : list.keySet()) {
                MacroDefinition def =
                    new MacroDefinition(list.getHashStructure(key));
                MACRO_LOG.trace("UserMacroHandler.loadProjectMacros adding " +
                            def.getName() + " to visible macros");                                                
                currentlyVisibleMacros.put(def.getName(), def);
                projects.add(def);
            }
        }
        // Records this project so that later context loads can decide whether a reload is needed.
        lruProject = project.getLongLabel();
        return projects;
    }

    private List<MacroDefinition> loadWorkspaceMacros(Project project,
                                                      Workspace workspace) {
        
        HashStructure workspaceProperties = workspace.getSharedPropertiesOnly();                  
        PropertyStorage workspaceSharedPropertyStorage =
            new UserMacroHandler.PropertyData(workspaceProperties);
        // The workspace storage is wrapped before clearing, so a workspace without shared
        // properties fails in the wrapper before any existing entries are removed.
        clearWorkspaceFromCurrentlyVisible();

        List<MacroDefinition> workspaces = new ArrayList<MacroDefinition>();
        MacroDefinitions workspaceMacros = MacroDefinitions.getInstance(workspaceSharedPropertyStorage);

         HashStructure list = workspaceMacros.getMacroDefinitions();

        if (list != null) {
            for (String key : list.keySet()) {
                MacroDefinition def =
                    new MacroDefinition(list.getHashStructure(key));
                
                MACRO_LOG.trace("UserMacroHandler.loadWorkspaceMacros adding " +
                            def.getName() + " to visible macros");                                                                
                currentlyVisibleMacros.put(def.getName(), def);
                workspaces.add(def);
            }
        }
        // Records this workspace's label, which later lookups compare against to skip repeated
        // reloads.
        lruWorkspace = workspace.getLongLabel();

        return workspaces;
    }
    
    /**
     * Static because getInstance calls it before any instance state is needed. It also refreshes
     * the global entries in the shared map on every call.
     */
    private static List<MacroDefinition> loadGlobalMacros() {
        clearGlobalsFromCurrentlyVisible();

        List<MacroDefinition> globals = new ArrayList<MacroDefinition>();
        MacroDefinitions globalMacros=
            MacroDefinitions.getInstance(Preferences.getPreferences());

        HashStructure list = globalMacros.getMacroDefinitions();

        if (list != null) {
            for (String key : list.keySet()) {
                MacroDefinition def =
                    new MacroDefinition(list.getHashStructure(key));
                
                MACRO_LOG.trace("UserMacroHandler.loadGlobalMacros adding " +
                            def.getName() + " to visible macros");                                                                
                currentlyVisibleMacros.put(def.getName(), def);
                globals.add(def);
            }
        }

        return globals;
    }

    private static void clearGlobalsFromCurrentlyVisible() {
        // Removal goes through the iterator because removing from the map while looping over it
        // would throw ConcurrentModificationException.
        Iterator<MacroDefinition> iter =
            currentlyVisibleMacros.values().iterator();

        while(iter.hasNext()) {
            MacroDefinition def = iter.next();
            if(def.getScope() == Scope.GLOBAL)
                iter.remove();
        }
    }

    private void clearUserFromCurrentlyVisible() {
        Iterator<MacroDefinition> iter =
            currentlyVisibleMacros.values().iterator();

        while(iter.hasNext()) {
            MacroDefinition def = iter.next();
            if(def.getScope() == Scope.USER)
                iter.remove();
        }
    }

    private void clearProjectFromCurrentlyVisible() {
        Iterator<MacroDefinition> iter =
            currentlyVisibleMacros.values().iterator();

        while(iter.hasNext()) {
            MacroDefinition def = iter.next();
            if(def.getScope() == Scope.PROJECT)
                iter.remove();
        }        
    }

    private void clearWorkspaceFromCurrentlyVisible() {
        Iterator<MacroDefinition> iter =
            currentlyVisibleMacros.values().iterator();
            
        while(iter.hasNext()) {
            MacroDefinition def = iter.next();
            if(def.getScope() == Scope.WORKSPACE)
                iter.remove();
        }        
    }

    /**
     * An implementation of PropertyStorage that simply wraps a HashStructure
     * of the properties to be used here. 
     */
    private static class PropertyData implements PropertyStorage {

        private HashStructure propertyData;

        public PropertyData(HashStructure hash){
            // Fails at construction, so a missing property structure is reported where the storage
            // is wrapped instead of later in a macro lookup.
            if(hash == null){
                throw new IllegalArgumentException(
                    "The HashStructure cannot be null.");
            }
            this.propertyData = hash;
        } //end of constructor
      
        /**
         * Returns the wrapped structure itself, not a copy, so writes made through it land in the
         * owning project, workspace or preferences.
         */
        public HashStructure getProperties(){
            return this.propertyData;
        }
      
    } //end of internal class
}
