/*
 * Checks the macro-hook registry against the test manifest. It covers the declared macro list,
 * which handler registrations are handed out with and without a project, the messages logged for
 * bad registrations, and the settings pages. A log handler is installed once before all tests. It
 * copies every message from the extension registry's logger into a shared static list, which the
 * registration test then counts. `@Order` is used so the declared-macro listing runs before any
 * other test.
 */
package oracle.ideimpl.macros;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.logging.Handler;
import java.util.logging.LogRecord;

import oracle.ide.ExtensionRegistry;
import oracle.ide.macros.MacroHandler;
import oracle.ide.model.Project;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

/** Runs through the registrations of the test manifest, src/test/resources/META-INF/extension.xml. */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class MacroHookTest {
    /**
     * Static so that the handler added in `recordErrors` and the instance test methods share one
     * list; it holds every message logged since the class started.
     */
    private static final List<String> errors = new ArrayList<>();

    /**
     * Runs once before any test so no message logged during the first registry lookup is missed.
     */
    @BeforeAll
    static void recordErrors() {
        // Records only the raw message text; level, parameters and thrown exception are dropped,
        // so the assertions below compare whole strings.
        ExtensionRegistry.getExtensionRegistry().getLogger().addHandler(new Handler() {
            public void publish(LogRecord record) { errors.add(record.getMessage()); }
            public void flush() { }
            public void close() { }
        });
    }

    /**
     * Order 1 makes this the first test, so the declared names are read before `getMacroHandlers`
     * or `getMacroNavigables` have looked anything up.
     */
    @Test
    @Order(1)
    void listsDeclaredMacrosBeforeAnyOtherLookup() {
        // Expects the three ide macros in manifest order, with null for the second and third
        // arguments.
        assertEquals(List.of("oracle.home", "workspace.dir", "project.dir"),
                     MacroHook.getMacros("ide", null, null).stream().map(MacroDeclaration::getName).toList());
    }

    @Test
    void handsOutOnlyValidRegistrationsWhoseRuleHolds() throws Exception {
        // The project of the workspace and project shared by this package's tests.
        Project project = MacroUtilsTest.context().getProject();

        // The same lookup without and with a project; only the second may include a registration
        // whose rule needs a project.
        Map<String, MacroHandler> withoutProject = MacroHook.getMacroHandlers(null, null);
        Map<String, MacroHandler> withProject = MacroHook.getMacroHandlers(null, project);

        // The built-in qualifiers and one of the test-dup registrations come through with no
        // project.
        assertTrue(withoutProject.keySet().containsAll(List.of("env", "prop", "ide", "user", "test-dup")));
        // Registrations with an unknown rule, the wrong type, a missing class or a project rule
        // are all left out when there is no project.
        assertFalse(withoutProject.containsKey("test-unknown-rule"));
        assertFalse(withoutProject.containsKey("test-other-type"));
        assertFalse(withoutProject.containsKey("test-missing"));
        assertFalse(withoutProject.containsKey("test-project"));
        assertTrue(withProject.containsKey("test-project"));
        // Of the duplicate test-dup registrations, the one handed out is a `PropertyMacroHandler`.
        assertTrue(withoutProject.get("test-dup") instanceof PropertyMacroHandler);

        // Each bad registration is logged exactly once, even though handlers were looked up twice
        // above.
        assertEquals(1, count(errors, "Invalid rule attribute in oracle.ideimpl.macros.EnvMacroHandler registration in MACRO_HANDLER in extension macros.test"));
        assertEquals(1, count(errors, "Duplicate Registration: test-dup in macro-handler in extension macros.test"));
        assertEquals(1, count(errors, "Failed to create Tool from class oracle.ideimpl.macros.NoSuchHandler in macro-handler in extension macros.test"));
        // No message appears twice in the log.
        assertEquals(errors.size(), errors.stream().distinct().count());
        // Every logged message names the extension it came from.
        errors.forEach(error -> assertTrue(error.endsWith(" in extension macros.test"), error));
    }

    @Test
    void handsOutTheUserDefinedMacrosPage() {
        // Exactly one page is handed out, even with a null context, and it is implemented by
        // `UserDefinedMacrosPanel`.
        assertEquals(List.of("User-Defined Macros"),
                     MacroUtils.getMacroNavigables(null).stream().map(n -> n.getLabel()).toList());
        assertEquals(oracle.ideimpl.macros.ui.UserDefinedMacrosPanel.class,
                     MacroUtils.getMacroNavigables(null).get(0).getTraversableClass());
    }

    /**
     * Counts exact matches only, so a message with extra text does not count.
     */
    private static long count(List<String> errors, String message) {
        return errors.stream().filter(message::equals).count();
    }
}
