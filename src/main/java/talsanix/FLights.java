/*
 * Shows a stand-alone window with three lamps in red, amber and green, all lit and placed side by
 * side by FlowLayout; nothing changes them after construction.
 */
package talsanix;

import java.awt.Color;
import java.awt.EventQueue;
import java.awt.FlowLayout;

import javax.swing.JFrame;

public class FLights  extends JFrame {
  

    private Lamp lamp1;
    private Lamp lamp2;
    private Lamp lamp3;
   
    public FLights() {
        initComponents();
    }

    private void initComponents() {
        lamp1 = new Lamp();
        lamp2 = new Lamp();
        lamp3 = new Lamp();


        getContentPane().setLayout(new FlowLayout());

        setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);

        lamp1.setGlass(new Color(255, 0, 0));
        lamp1.setOn(true);
        getContentPane().add(lamp1);

        lamp2.setForeground(new Color(0, 0, 1));
        lamp2.setGlass(new Color(255, 153, 0));
        lamp2.setOn(true);
        getContentPane().add(lamp2);

        lamp3.setGlass(new Color(102, 255, 0));
        lamp3.setOn(true);
        getContentPane().add(lamp3);

        pack(); 
    }
    
    public static void main(String args[]) {
        // Builds and shows the frame on the Swing event thread.
        EventQueue.invokeLater(new Runnable() {
            public void run() {
                new FLights().setVisible(true);
            }
        });
    }

}
