/*
 * Drives one shared Lamparna window: it finds the control, timer, mirror and crossing components
 * by type, clicks their buttons on the event thread, fills the timer fields, and polls the
 * master's code and lamps through Wait. Because tests share the window and its threads, most begin
 * by forcing a known state with a hold button, AUTO or fresh field values.
 */
package talsanix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.MouseEvent;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import javax.swing.JButton;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * One Lamparna for the whole class: its follower threads never end.
 */
public class LamparnaControlTest {

    /** The hold buttons for codes 5 to 8 and what the master shows in each. */
    private static final String[][] HOLDS = {
        {"GO (5)", "--G"}, {"WAIT (6)", "-A-"}, {"STOP (7)", "R--"}, {"READY (8)", "RA-"}};

    /**
     * Filled once in openWindow and shared by every test; crossing gathers each RSemafor found.
     */
    private static Semafor master;
    private static PManControl control;
    private static PTimers timers;
    private static DSemafor mirror;
    private static final List<RSemafor> crossing = new ArrayList<>();

    @BeforeClass
    public static void openWindow() throws Exception {
        Lamparna[] window = new Lamparna[1];
        SwingUtilities.invokeAndWait(() -> {
            window[0] = new Lamparna();
            window[0].setVisible(true);
        });
        master = window[0].semafor1;
        for (Component c : window[0].getContentPane().getComponents()) {
            if (c instanceof PManControl) control = (PManControl) c;
            if (c instanceof PTimers) timers = (PTimers) c;
            if (c instanceof DSemafor) mirror = (DSemafor) c;
            if (c instanceof RSemafor) crossing.add((RSemafor) c);
        }
    }

    /** The buttons listen for mouse clicks, so this sends one, as a user's click would. */
    private static void click(Container panel, String text) throws Exception {
        for (Component c : panel.getComponents()) {
            if (c instanceof JButton && ((JButton) c).getText().equals(text)) {
                // invokeAndWait returns only after the listener has run; an exception thrown there
                // comes back wrapped in InvocationTargetException, which the number test relies
                // on.
                SwingUtilities.invokeAndWait(() -> c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_CLICKED,
                        System.currentTimeMillis(), 0, 5, 5, 1, false)));
                return;
            }
        }
        fail("no button " + text);
    }

    /** Clicks a hold button and waits until the master has the code and shown holds. */
    private static void hold(String button, int code, BooleanSupplier shown) throws Exception {
        click(control, button);
        // Polls both conditions together because the lamps change after the click has returned.
        Wait.until(button, () -> master.getCode() == code && shown.getAsBoolean());
    }

    /** Green, amber, red, red with amber, in ms. */
    private static void setFields(String... values) throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            // Values go to the JTextFields in component order, so they must follow the order the
            // fields have in PTimers.
            int i = 0;
            for (Component c : timers.getComponents()) {
                if (c instanceof JTextField) ((JTextField) c).setText(values[i++]);
            }
        });
    }

    /** Waits for the master to show each state in turn; returns when each was first seen, in ms. */
    private static long[] cycle(String... states) throws InterruptedException {
        // Each time is the first poll that saw the state, so at[i+1] - at[i] approximates how long
        // state i was shown; 700 ms separates 200 ms phases from 800 ms ones.
        long[] at = new long[states.length];
        for (int i = 0; i < states.length; i++) {
            String state = states[i];
            Wait.until("master showing " + state, () -> Wait.lamps(master).equals(state));
            at[i] = System.currentTimeMillis();
        }
        return at;
    }

    @Test
    public void holdButtonsSetTheMasterCode() throws Exception {
        for (int i = 0; i < HOLDS.length; i++) {
            String lamps = HOLDS[i][1];
            hold(HOLDS[i][0], 5 + i, () -> Wait.lamps(master).equals(lamps));
        }
        hold("OFF (9)", 9, () -> Wait.blinksAmber(master));
    }

    @Test
    public void autoRestartsTheCycleOnTheTimesOfPTimers() throws Exception {
        hold("OFF (9)", 9, () -> Wait.blinksAmber(master));
        setFields("800", "200", "200", "200");
        click(control, "AUTO");
        Wait.until("the red phase", () -> master.getCode() == 4);
        assertEquals("the blink ends at red alone", "R--", Wait.lamps(master));
        // Example: with green 800 and the rest 200, RA- to --G takes about 200 ms and --G to -A-
        // about 800 ms, each on its side of 700.
        long[] at = cycle("RA-", "--G", "-A-", "R--");
        assertTrue("red with amber lasts 200 ms", at[1] - at[0] < 700);
        assertTrue("green lasts 800 ms", at[2] - at[1] >= 700);
        assertTrue("amber lasts 200 ms", at[3] - at[2] < 700);
    }

    @Test
    public void setTimersGivesTheFieldsToTheMasterPhases() throws Exception {
        setFields("200", "200", "200", "200");
        click(control, "AUTO");
        // AUTO starts on 200 ms in each field; only then is amber raised to 800 and applied, so a
        // long amber shows the running cycle took the new times.
        setFields("200", "800", "200", "200");
        click(timers, "Set timers");
        long[] at = cycle("--G", "-A-", "R--", "RA-");
        assertTrue("amber lasts 800 ms", at[2] - at[1] >= 700);
        assertTrue("red lasts 200 ms", at[3] - at[2] < 700);
    }

    @Test
    public void setTimersThrowsAtAFieldThatIsNotANumber() throws Exception {
        setFields("300", "300", "300", "300");
        click(timers, "Set timers");
        // The second field is not a number, so Set timers throws; the asserts show the first field
        // was already stored as 321 while the next keep 300, so fields are parsed and stored one
        // at a time.
        setFields("321", "amber", "400", "400");
        InvocationTargetException e = assertThrows(InvocationTargetException.class, () -> click(timers, "Set timers"));
        assertTrue(e.getCause() instanceof NumberFormatException);
        assertEquals(321, timers.timers[0]);
        assertEquals(300, timers.timers[1]);
        assertEquals(300, timers.timers[2]);
    }

    @Test
    public void crossingLightsShowTheCrossingDirection() throws Exception {
        // For each master hold, what every crossing light must show: red while the master is
        // green, green while it is red.
        String[] shown = {"R--", "RA-", "--G", "-A-"};
        for (int i = 0; i < HOLDS.length; i++) {
            String held = HOLDS[i][1];
            String lamps = shown[i];
            hold(HOLDS[i][0], 5 + i, () -> Wait.lamps(master).equals(held)
                    && crossing.stream().allMatch(r -> Wait.lamps(r).equals(lamps)));
        }
        setFields("300", "300", "300", "300");
        click(control, "AUTO");
        Wait.until("crossing red while the master is green", () -> Wait.lamps(master).equals("--G")
                && crossing.stream().allMatch(r -> Wait.lamps(r).equals("R--")));
        Wait.until("crossing green while the master is red", () -> Wait.lamps(master).equals("R--")
                && crossing.stream().allMatch(r -> Wait.lamps(r).equals("--G")));
    }

    @Test
    public void mirrorLightShowsTheMastersHolds() throws Exception {
        for (int i = 0; i < HOLDS.length; i++) {
            String lamps = HOLDS[i][1];
            hold(HOLDS[i][0], 5 + i, () -> Wait.lamps(master).equals(lamps) && Wait.lamps(mirror).equals(lamps));
        }
        // OFF leaves both blinking amber, so the mirror follows the master's blink as well as its
        // holds.
        hold("OFF (9)", 9, () -> Wait.blinksAmber(master) && Wait.blinksAmber(mirror));
    }
}
