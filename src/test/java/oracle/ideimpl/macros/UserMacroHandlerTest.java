/*
 * Tests the handler of the user qualifier. It covers saving user-defined macros for a context,
 * expanding them, listing them by scope, and which scope wins when names collide. It also checks
 * that lookups on separate threads stay separate, that older stored forms are migrated, and
 * exactly which scopes a save replaces. All tests use the handler singleton and the workspace and
 * project paths of `MacroUtilsTest.context()`. Each test therefore begins with a save that sets
 * the scopes it then reads. Editing flags set on a `Context` decide which scopes a save or lookup
 * covers.
 */
package oracle.ideimpl.macros;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.EnumSet;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.stream.IntStream;

import oracle.ide.Context;
import oracle.ide.model.Project;
import oracle.javatools.data.HashStructure;
import oracle.javatools.data.ListStructure;

import org.junit.jupiter.api.Test;

class UserMacroHandlerTest {
    /**
     * The singleton, shared by every test here.
     */
    private final UserMacroHandler handler = UserMacroHandler.getInstance();

    /**
     * Builds a definition with name, value and scope only; no qualifier is set.
     */
    static MacroDefinition macro(String name, String value, Scope scope) {
        MacroDefinition md = new MacroDefinition(name);
        md.setValue(value);
        md.setScope(scope);
        return md;
    }

    private static List<String> names(List<MacroDefinition> macros) {
        return macros.stream().map(MacroDefinition::getName).toList();
    }

    @Test
    void savedMacrosExpandAndAreListedByScope() throws Exception {
        Context context = MacroUtilsTest.context();
        // One macro per scope, saved through a context with no editing flags.
        handler.setUserDefinedMacros(context, List.of(
            macro("p", "/p", Scope.PROJECT), macro("w", "/w", Scope.WORKSPACE), macro("g", "/g", Scope.GLOBAL)));

        assertEquals("/p /w /g", MacroUtils.expand(context, "${user:p} ${user:w} ${user:g}"));
        // All three come back, in project, workspace, global order.
        assertEquals(List.of("p", "w", "g"), names(handler.getUserDefinedMacrosForScopes(
            context, EnumSet.of(Scope.PROJECT, Scope.WORKSPACE, Scope.GLOBAL))));
        // Asking for one scope returns only that scope's macros.
        assertEquals(List.of("w"), names(handler.getUserDefinedMacrosForScopes(context, EnumSet.of(Scope.WORKSPACE))));
    }

    @Test
    void workspaceMacroShowsThroughWhenProjectMacrosAreDropped() throws Exception {
        Context context = MacroUtilsTest.context();
        // The same name in two scopes.
        handler.setUserDefinedMacros(context, List.of(macro("m", "/p", Scope.PROJECT), macro("m", "/w", Scope.WORKSPACE)));
        // The result is thrown away; the next line checks that a second lookup still gives the
        // same answer.
        MacroUtils.expand(context, "${user:m}");
        // The project definition wins over the workspace one.
        assertEquals("/p", MacroUtils.expand(context, "${user:m}"));

        // A fresh context on the same workspace and project, differing only in its flag.
        Context workspaceOnly = new Context(context.getWorkspace(), context.getProject());
        // With this flag set, project macros are not looked at, so the workspace value shows
        // through.
        workspaceOnly.setBoolean("isEditingWorkspaceSharedProperties", true);
        assertEquals("/w", MacroUtils.expand(workspaceOnly, "${user:m}"));
    }

    @Test
    void lookupsOnSeveralThreadsEachSeeTheirOwnContext() throws Exception {
        // The two contexts share the workspace but have different projects, so each gets its own
        // project-scoped "t".
        Context first = MacroUtilsTest.context();
        Context second = new Context(first.getWorkspace(),
            new Project(new File(System.getProperty("java.io.tmpdir"), "other/other.jpr").toURI().toURL()));
        handler.setUserDefinedMacros(first, List.of(macro("t", "/first", Scope.PROJECT)));
        handler.setUserDefinedMacros(second, List.of(macro("t", "/second", Scope.PROJECT)));

        ExecutorService threads = Executors.newFixedThreadPool(2);
        try {
            // Each thread runs 20000 lookups; a single value from the other context makes
            // `allMatch` false.
            Future<Boolean> a = threads.submit(() -> IntStream.range(0, 20000).allMatch(i -> "/first".equals(handler.getValue(first, "t"))));
            Future<Boolean> b = threads.submit(() -> IntStream.range(0, 20000).allMatch(i -> "/second".equals(handler.getValue(second, "t"))));
            // `get` waits for both threads and rethrows anything thrown inside a lambda.
            assertTrue(a.get() && b.get());
        } finally {
            // In `finally` so the pool's threads end even if an assertion fails.
            threads.shutdown();
        }
    }

    @Test
    void migratesTheLegacyKeyAndTheDeprecatedList() throws Exception {
        Context context = MacroUtilsTest.context();
        // A list stored under the older key in the project's shared properties.
        ListStructure legacyList = ListStructure.newInstance();
        legacyList.add(macro("old", "/old", Scope.PROJECT).getHash());
        HashStructure legacy = HashStructure.newInstance();
        legacy.putListStructure(MacroDefinitions.MACRO_DEFINITIONS, legacyList);
        context.getProject().getSharedPropertiesOnly()
            .putHashStructure("oracle.jdevimpl.runner.macros.MacroDefinitionList", legacy);

        // A list stored directly under the workspace's `DATA_KEY` hash.
        ListStructure deprecated = ListStructure.newInstance();
        deprecated.add(macro("dep", "/dep", Scope.WORKSPACE).getHash());
        deprecated.add(macro("same", "/older", Scope.WORKSPACE).getHash());
        context.getWorkspace().getSharedPropertiesOnly().getOrCreateHashStructure(MacroDefinitions.DATA_KEY)
            .putListStructure(MacroDefinitions.MACRO_DEFINITIONS, deprecated);

        // Editing shared properties.
        context.setBoolean("isEditingSharedProperties", true);
        // This save must bring in both older lists, and the newly saved "same" overrides the
        // deprecated "/older".
        handler.setUserDefinedMacros(context, List.of(macro("same", "/new", Scope.WORKSPACE)));

        assertEquals("/old /dep /new", MacroUtils.expand(context, "${user:old} ${user:dep} ${user:same}"));
    }

    @Test
    void savingReplacesEachShownScopeAndIsSeenAtOnce() throws Exception {
        Context context = MacroUtilsTest.context();
        // Three macros, one per scope.
        handler.setUserDefinedMacros(context, List.of(
            macro("p", "/p", Scope.PROJECT), macro("w", "/w", Scope.WORKSPACE), macro("g", "/g", Scope.GLOBAL)));
        // The second save lists only workspace and global macros, yet p also stops expanding: the
        // save replaces every scope this context covers, project included, with what the list
        // holds.
        handler.setUserDefinedMacros(context, List.of(macro("w2", "/w2", Scope.WORKSPACE), macro("g2", "/g2", Scope.GLOBAL)));
        assertEquals("${user:p} ${user:w} ${user:g} /w2 /g2",
                     MacroUtils.expand(context, "${user:p} ${user:w} ${user:g} ${user:w2} ${user:g2}"));

        Context user = new Context(context.getWorkspace(), context.getProject());
        // A user-properties save touches only the USER scope.
        user.setBoolean("isEditingUserProperties", true);
        handler.setUserDefinedMacros(user, List.of(macro("u", "/u", Scope.USER)));
        // The saved macro is listed at once through the plain context.
        assertEquals(List.of("u"), names(handler.getUserDefinedMacrosForScopes(context, EnumSet.of(Scope.USER))));

        Context shared = new Context(context.getWorkspace(), context.getProject());
        // Puts p back in project scope before the shared save.
        handler.setUserDefinedMacros(context, List.of(macro("p", "/p", Scope.PROJECT)));
        shared.setBoolean("isEditingSharedProperties", true);
        // After these two saves, p and w3 expand and w2 no longer does.
        handler.setUserDefinedMacros(shared, List.of(macro("w3", "/w3", Scope.WORKSPACE)));
        assertEquals("/p /w3 ${user:w2}", MacroUtils.expand(context, "${user:p} ${user:w3} ${user:w2}"));
        // The USER macro survives the saves made through the other contexts.
        assertEquals(List.of("u"), names(handler.getUserDefinedMacrosForScopes(context, EnumSet.of(Scope.USER))));
    }
}
