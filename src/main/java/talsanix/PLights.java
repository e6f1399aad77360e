/*
 * A black panel holding three 50 by 50 lamps stacked top to bottom: red, an amber LampBlink and
 * green. The null layout keeps the bounds set here, and the public fields let Semafor and its
 * subclasses switch the lamps.
 */
package talsanix;

import java.awt.Color;

import javax.swing.JPanel;

public class PLights extends JPanel {
 public Lamp lamp1 ;
    public LampBlink lamp2;
    public Lamp lamp3;

  
    public PLights() {
        initComponents();
    }

    private void initComponents() {
        lamp1 = new Lamp();
        lamp2 = new LampBlink();
        lamp3 = new Lamp();
        
        setLayout(null);

        setBackground(new Color(0, 0, 0));
        lamp1.setGlass(new Color(255, 0, 0));
        add(lamp1);
        lamp1.setBounds(0, 0, 50, 50);

        lamp2.setGlass(new Color(255, 153, 0));
        add(lamp2);
        lamp2.setBounds(0, 50, 50, 50);

        lamp3.setGlass(new Color(102, 255, 0));
        add(lamp3);
        lamp3.setBounds(0, 100, 50, 50);
    }

}
