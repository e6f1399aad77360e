/*
 * Opens an FLights window on the Swing event thread and checks that each content-pane component is
 * a showing, lit Lamp, with glass colors in component order red, amber, green.
 */
package talsanix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Component;
import java.util.ArrayList;
import java.util.List;

import javax.swing.SwingUtilities;

import org.junit.Test;

public class FLightsTest {

    @Test
    public void showsRedAmberAndGreenLit() throws Exception {
        // A one-element array carries the window out of the event-thread lambda.
        FLights[] window = new FLights[1];
        SwingUtilities.invokeAndWait(() -> {
            window[0] = new FLights();
            window[0].setVisible(true);
        });
        List<Color> glasses = new ArrayList<>();
        for (Component c : window[0].getContentPane().getComponents()) {
            Lamp lamp = (Lamp) c;
            assertTrue(lamp.isShowing() && lamp.isOn());
            glasses.add(lamp.getGlass());
        }
        assertEquals(List.of(new Color(255, 0, 0), new Color(255, 153, 0), new Color(102, 255, 0)), glasses);
    }
}
