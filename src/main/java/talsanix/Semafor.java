/*
 * The main light and the base of the follower lights: a PLights panel whose run loop, started by
 * setSpeed, shows the lamp pattern for the current code, stores the next code and sleeps. Codes 1
 * to 4 step through green, amber, red, red with amber, taking each sleep from timers; 5 to 8 hold
 * one of those patterns, 9 blinks amber, and any other value becomes 9. Other threads change the
 * code through setMCode and the next sleep through changeSpeed, while followers read getCode.
 */
package talsanix;

public class Semafor extends PLights implements Runnable {
    private int speed = -1;
    Thread t1 = null;
    private boolean on = false;
    /**
     * Starts at 0, which the first pass turns into 9.
     */
    private volatile int code = 0;
    /**
     * Durations in milliseconds for cycle codes 1 to 4, slot i for code i+1; all zero until
     * setTimers replaces the array.
     */
    private int timers []=new int[4];
    
    public boolean getRun() 
    {
       return on;
    }

    public void setTimers(int times [])
   {
     timers = times;
    }
    public void setRun(boolean on) 
    {
           if (this.on == on) return;
           this.on = on;
           repaint();
     }

     /**
      * Waits for a pass in progress, so the pass does not overwrite mc with its next code.
      */
     public synchronized void setMCode (int mc)
    {
       code = mc;
    }
     
    public Semafor() {
        setBounds(300,300,50,150);   
    }
        
  
 
    public int getSpeed() {
        return speed;
    }
    /**
     * A positive speed starts a thread on run, which subclasses override. 0 clears the run flag
     * and a negative value sets it, neither starting a thread. Any change first interrupts the old
     * thread and waits for it to end, and the same value returns early.
     */
    public void setSpeed(int speed) {
        if (this.speed == speed) return;
        this.speed = speed;
        if(t1!= null){t1.interrupt(); try {t1.join();} catch (InterruptedException e) {Thread.currentThread().interrupt();}}
        if (this.speed == 0) {this.setRun(false); 
        return;} 
        if (this.speed < 0) {setRun(true); return;}
        t1 = new Thread(this);
        t1.start();
    }
    public int getCode() 
    {
        return code;
    }
    public void changeSpeed(int i)
    {
        // Unlike setSpeed it neither starts nor stops the thread and only affects the next sleep;
        // a later setSpeed with this same value returns early.
        speed=i;
    }
    public void run () {
	setRun(true);
	try {
            while (true) {
               synchronized (this) {
               switch(code)
               {
            case 1:
                changeSpeed(timers [0]);
                lamp1.setOn(false);
                lamp2.setOn(false);
                // setInterval first stops any blink thread; 0 then leaves lamp2 off and -1 leaves
                // it on, matching each case's setOn.
                lamp2.setInterval(0);
                lamp3.setOn(true);
                code=2;
                break;
            case 2:
                changeSpeed(timers [1]);
                lamp1.setOn(false);
                lamp2.setOn(true);
                lamp2.setInterval(-1);
                lamp3.setOn(false);
                code=3;
                break;
            case 3:
                changeSpeed(timers [2]);
                lamp1.setOn(true);
                lamp2.setOn(false);
                lamp2.setInterval(0);
                lamp3.setOn(false);
                code=4;
                break;
            case 4:
                changeSpeed(timers [3]);
                lamp1.setOn(true);
                lamp2.setOn(true);
                lamp2.setInterval(-1);
                lamp3.setOn(false);
                code=1;
                break;
            case 5:
                
                lamp1.setOn(false);
                lamp2.setOn(false);
                lamp2.setInterval(0);
                lamp3.setOn(true);
                code=5;
                break;
            case 6:
                lamp1.setOn(false);
                lamp2.setOn(true);
                lamp2.setInterval(-1);
                lamp3.setOn(false);
                code=6;
                break;
            case 7:
                lamp1.setOn(true);
                lamp2.setOn(false);
                lamp2.setInterval(0);
                lamp3.setOn(false);
                code=7;
                break;
            case 8:
                lamp1.setOn(true);
                lamp2.setOn(true);
                lamp2.setInterval(-1);
                lamp3.setOn(false);
                code=8;
                break;
            case 9:
                lamp1.setOn(false);
                lamp2.setInterval(1000);
                lamp3.setOn(false); 
                code = 9;
                break;
            default:
                code = 9;
                break;
        }
               }
            // A negative speed, e.g. from a negative timers slot, makes sleep throw
            // IllegalArgumentException, which ends the loop like an interrupt.
            Thread.sleep(speed);
            // Flipping the run flag only repaints the panel; the loop never reads it.
            setRun(!getRun());
         }    
        }
        catch(Exception e){
  
            // Any exception, including setSpeed's interrupt, leaves the light dark except for
            // lamp2 blinking every 1000 ms.
            setRun(false);
            if(getRun()==false){
                lamp1.setOn(false);
                lamp2.setInterval(1000);
                lamp3.setOn(false);
                    }
                
            }    
    }
    public static void main(String args[])
    {
        Semafor L1 = new Semafor ();
    }
}
