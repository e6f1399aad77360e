/*
 * Manual control panel for one Semafor: five buttons each force a fixed code, and AUTO restarts
 * the automatic cycle with durations from a PTimers panel. Both must be given through setSemafor
 * and setPTimer before any click, since the handlers call them. A handler only writes the
 * Semafor's speed and code; the Semafor's own running thread picks the new code up after its
 * current sleep ends.
 */
package talsanix;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JButton;
import javax.swing.JPanel;

import org.netbeans.lib.awtextra.AbsoluteConstraints;
import org.netbeans.lib.awtextra.AbsoluteLayout;

public class PManControl extends JPanel {
        Semafor S1 = null;
        PTimers PT1 = null;
  
    public PManControl() {
        initComponents();
    }
    
    
    public void setSemafor(Semafor SM)
    {
        S1 = SM;
    }
     public void setPTimer(PTimers PT)
    {
        PT1 = PT;
    }
    public Semafor getSemafor()
    {
        return S1;
    }
    
    private void initComponents() {
        jButton6 = new JButton();
        jButton1 = new JButton();
        jButton2 = new JButton();
        jButton3 = new JButton();
        jButton4 = new JButton();
        jButton5 = new JButton();
        
        setLayout(new AbsoluteLayout());

        jButton6.setText("AUTO");
        jButton6.setPreferredSize(new Dimension(96, 25));
        // Clicks reach the handlers through MouseListener, so activating a button from the
        // keyboard does not call them.
        jButton6.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                jButton6MouseClicked(evt);
            }
        });
        add(jButton6, new AbsoluteConstraints(0, 0, -1, -1));

        jButton1.setBackground(new Color(102, 255, 0));
        jButton1.setText("GO (5)");
        jButton1.setPreferredSize(new Dimension(96, 25));
        jButton1.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                jButton1MouseClicked(evt);
            }
        });
        add(jButton1, new AbsoluteConstraints(0, 30, -1, -1));

        jButton2.setBackground(Color.orange);
        jButton2.setText("WAIT (6)");
        jButton2.setPreferredSize(new Dimension(96, 25));
        jButton2.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                jButton2MouseClicked(evt);
            }
        });
        add(jButton2, new AbsoluteConstraints(0, 60, -1, -1));

        jButton3.setBackground(new Color(255, 0, 0));
        jButton3.setText("STOP (7)");
        jButton3.setPreferredSize(new Dimension(96, 25));
        jButton3.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                jButton3MouseClicked(evt);
            }
        });
        add(jButton3, new AbsoluteConstraints(0, 90, -1, -1));

        jButton4.setBackground(new Color(255, 153, 0));
        jButton4.setText("READY (8)");
        jButton4.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                jButton4MouseClicked(evt);
            }
        });
        add(jButton4, new AbsoluteConstraints(0, 120, -1, -1));

        jButton5.setBackground(new Color(204, 204, 255));
        jButton5.setText("OFF (9)");
        jButton5.setPreferredSize(new Dimension(96, 25));
        jButton5.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                jButton5MouseClicked(evt);
            }
        });
        add(jButton5, new AbsoluteConstraints(0, 150, -1, -1));

        
    }

    private void jButton6MouseClicked(MouseEvent evt) {
        // changeSpeed only changes the length of the next sleep, not one in progress, and setMCode
        // waits while a pass holds the lock. These writes run back to back, so which of codes 2
        // and 3 a pass sees depends on when the Semafor thread wakes; each cycle case then
        // replaces the speed with its own timers slot. Because setTimers runs last, a pass that
        // wakes before it uses the previous array, all zeros if none was ever set.
        S1.changeSpeed(1);
        S1.setMCode(2);
        S1.changeSpeed(4000);        
        S1.setMCode(3);
        S1.changeSpeed(2000);
        PT1.setTimers();
        
        
    }

    private void jButton5MouseClicked(MouseEvent evt) {
        // Every manual button sets a 1 ms sleep and then its code; a held code (5 to 8, or 9)
        // repeats its own pattern on each pass, so the light stays put until another button is
        // pressed.
        S1.changeSpeed(1);
        S1.setMCode(9);
        
    }

    private void jButton4MouseClicked(MouseEvent evt) {
        S1.changeSpeed(1);
        S1.setMCode(8);
    }

    private void jButton3MouseClicked(MouseEvent evt) {
        S1.changeSpeed(1);
        S1.setMCode(7);
        
    }

    private void jButton2MouseClicked(MouseEvent evt) {
        S1.changeSpeed(1);
        S1.setMCode(6);
        
    }

    private void jButton1MouseClicked(MouseEvent evt) {
        
                
        S1.changeSpeed(1);
        S1.setMCode(5);
        
    }

   

   

   
    
    // Variables declaration
    private JButton jButton1;
    private JButton jButton2;
    private JButton jButton3;
    private JButton jButton4;
    private JButton jButton5;
    private JButton jButton6;

}
