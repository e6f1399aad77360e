package talsanix;

import static org.junit.Assert.fail;

import java.util.function.BooleanSupplier;

/**
 * Bounded polls for the lamp threads, which change state on their own time.
 */
final class Wait {

    /** Polls state every millisecond and fails after 5 s. */
    static void until(String what, BooleanSupplier state) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (!state.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("timed out waiting for " + what);
            Thread.sleep(1);
        }
    }

    /** The lit lamps of a light, top to bottom: "R--" is red, "RA-" red with amber. */
    static String lamps(PLights p) {
        return (p.lamp1.isOn() ? "R" : "-") + (p.lamp2.isOn() ? "A" : "-") + (p.lamp3.isOn() ? "G" : "-");
    }

    /** Amber blinking, red and green dark. */
    static boolean blinksAmber(PLights p) {
        return p.lamp2.getInterval() > 0 && !p.lamp1.isOn() && !p.lamp3.isOn();
    }
}
