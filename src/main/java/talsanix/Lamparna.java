/*
 * Builds the main window: one main Semafor run by its own thread, a manual control panel, a timer
 * panel and three follower lights. initComponents starts every light's thread, with each follower
 * first pointed at itself so its poll has a non-null source, and the constructor then points all
 * of them, and both panels, at semafor1. From then on the buttons and the timer panel write
 * semafor1's code and durations, its thread advances the code, and the followers read it.
 */
package talsanix;

import java.awt.EventQueue;

import javax.swing.JFrame;

import org.netbeans.lib.awtextra.AbsoluteConstraints;
import org.netbeans.lib.awtextra.AbsoluteLayout;

public class Lamparna extends JFrame {
    private DSemafor dSemafor1;
    private PManControl pManControl1;
    private PTimers pTimers1;
    private RSemafor rSemafor1;
    private RSemafor rSemafor2;
    public Semafor semafor1;

    
    public Lamparna() {
        initComponents();
        
        // pack already ran inside initComponents, so this call fixes the final 400 by 300 size.
        setBounds(100,100,400,300);
        pManControl1.setSemafor(semafor1);
        pManControl1.setPTimer(pTimers1);
        pTimers1.setSemafor(semafor1);
        rSemafor2.setSemafor(semafor1);
        dSemafor1.setSemafor(semafor1);
        rSemafor1.setSemafor(semafor1);
        
		
      
    }

    private void initComponents() {
        semafor1 = new Semafor();
        pTimers1 = new PTimers();
        pManControl1 = new PManControl();
        rSemafor1 = new RSemafor();
        rSemafor2 = new RSemafor();
        dSemafor1 = new DSemafor();


        getContentPane().setLayout(new AbsoluteLayout());

        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        setTitle("Trafic Lights (c) 2007 Alex Example");

        // A positive speed starts the thread; its first pass turns the starting code 0 into 9, so
        // the light starts blinking on the second pass, after one 1000 ms sleep.
        semafor1.setSpeed(1000);
        getContentPane().add(semafor1, new AbsoluteConstraints(280, 10, 50, 150));

        getContentPane().add(pTimers1, new AbsoluteConstraints(100, 10, -1, -1));

        getContentPane().add(pManControl1, new AbsoluteConstraints(0, 0, -1, -1));

        rSemafor1.setRun(true);
        rSemafor1.setSemafor(rSemafor1);
        rSemafor1.setSpeed(1000);
        rSemafor1.setTimers(null);
        getContentPane().add(rSemafor1, new AbsoluteConstraints(110, 170, 50, 150));

        rSemafor2.setCode(9);
        rSemafor2.setRun(true);
        rSemafor2.setSemafor(rSemafor2);
        rSemafor2.setSpeed(1000);
        getContentPane().add(rSemafor2, new AbsoluteConstraints(170, 170, 50, 150));

        dSemafor1.setCode(9);
        dSemafor1.setRun(true);
        dSemafor1.setSemafor(dSemafor1);
        dSemafor1.setSpeed(1000);
        getContentPane().add(dSemafor1, new AbsoluteConstraints(340, 10, 50, 150));

        pack(); 
    }
    
    public static void main(String args[]) {
        EventQueue.invokeLater(new Runnable() {
            public void run() {
                new Lamparna().setVisible(true);
            }
        });
    }

}
