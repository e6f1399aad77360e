/*
 * Panel of four number fields, START, WAIT, STOP and READY, each 1000 by default, with a Set
 * timers button. Clicking it, or PManControl's AUTO button, parses the fields into one int array
 * and hands it to the Semafor given by setSemafor, which must be set first. The Semafor's cycle
 * takes its step durations in milliseconds from that array: slot 0 for the green step, 1 amber, 2
 * red, 3 red with amber.
 */
package talsanix;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;

public class PTimers extends JPanel {

     Semafor S1 = null;
     /**
      * Allocated once and reused: Semafor.setTimers keeps this same array, so every later
      * setTimers call writes straight into the durations the running cycle reads.
      */
     int timers [] = new int[4]; 

    public PTimers() {
        initComponents();
    }
    
     
    public void setTimers()
    {
     
        // Integer.valueOf throws NumberFormatException on text that is not a whole number, such as
        // 1.5; the call then stops before S1.setTimers, but slots written by earlier lines are
        // already changed in the shared array. A negative value passes here and only fails when
        // the cycle sleeps on it.
        timers[0] = Integer.valueOf(STARTT.getText()).intValue(); 
        timers[1] = Integer.valueOf(WAITT.getText()).intValue(); 
        timers[2] = Integer.valueOf(STOPT.getText()).intValue(); 
        timers[3] = Integer.valueOf(READYT.getText()).intValue(); 
        S1.setTimers(timers);
        
    }

   
   
    
    
     public void setSemafor(Semafor SM)
    {
        S1 = SM;
    }
    

   
    private void initComponents() {
        jLabel1 = new JLabel();
        STARTT = new JTextField();
        WAITT = new JTextField();
        STOPT = new JTextField();
        READYT = new JTextField();
        jButton1 = new JButton();

        jLabel1.setText("Timers on Trafic Lights");

        STARTT.setBackground(new Color(102, 255, 0));
        STARTT.setText("1000");

        WAITT.setBackground(new Color(255, 204, 0));
        WAITT.setText("1000");
        WAITT.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                WAITTActionPerformed(evt);
            }
        });

        STOPT.setBackground(new Color(255, 51, 0));
        STOPT.setText("1000");

        READYT.setBackground(new Color(255, 153, 0));
        READYT.setText("1000");

        jButton1.setText("Set timers");
        jButton1.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                jButton1MouseClicked(evt);
            }
        });

        GroupLayout layout = new GroupLayout(this);
        setLayout(layout);
        // Horizontally every component fills the width between the container gaps; the fields
        // below the first and the button start at 145 pixels and may grow.
        layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING, false)
                        .addComponent(STARTT, GroupLayout.Alignment.LEADING)
                        .addComponent(jLabel1, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                    .addComponent(WAITT, GroupLayout.DEFAULT_SIZE, 145, Short.MAX_VALUE)
                    .addComponent(STOPT, GroupLayout.DEFAULT_SIZE, 145, Short.MAX_VALUE)
                    .addComponent(READYT, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, 145, Short.MAX_VALUE)
                    .addComponent(jButton1, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, 145, Short.MAX_VALUE))
                .addContainerGap())
        );
        // Vertically: the label, the four fields at their preferred heights with related gaps,
        // then a gap of at least 15 that absorbs extra height above the button.
        layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(jLabel1)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(STARTT, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(WAITT, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(STOPT, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(READYT, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 15, Short.MAX_VALUE)
                .addComponent(jButton1)
                .addContainerGap())
        );
    }

    private void jButton1MouseClicked(MouseEvent evt) {
       setTimers();
     
    }

    private void WAITTActionPerformed(ActionEvent evt) {
      
        
    }

    // Variables declaration
    private JTextField READYT;
    private JTextField STARTT;
    private JTextField STOPT;
    private JTextField WAITT;
    public JButton jButton1;
    private JLabel jLabel1;
    // End of variables declaration

}
