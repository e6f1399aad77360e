package talsanix;

/**
 * interval is in ms: a negative value means steady on, 0 means steady off, and a positive value
 * blinks.
 */
public class LampBlink extends Lamp implements Runnable {
    
    private int interval = -1;
    Thread t = null;
    
    public int getInterval() {
        return interval;
    }
    /**
     * Repeating the current value returns at once, so callers can send it every pass without
     * restarting the thread. Example: 1000 gives 1 s on, 1 s off.
     */
    public void setInterval(int interval) {
        if (this.interval == interval) return;
        this.interval = interval;
        Thread old = t;
        if(old!= null){old.interrupt(); try {old.join();} catch (InterruptedException e) {Thread.currentThread().interrupt();}}
        if (this.interval == 0) {this.setOn(false); 
        return;} 
        if (this.interval < 0) {setOn(true); return;}
        t = new Thread(this);
        t.start();
    }
    
    /**
     * An interrupt from setInterval, or a sleep on its new negative interval, ends the loop and
     * leaves the lamp off; setInterval waits for that before it sets the new state.
     */
    public void run () {
	setOn(true);
	try {
            while (true) {
		Thread.sleep(interval);
		setOn(!isOn());
            }
        }
        
	catch (Exception e) {
            setOn(false);
            t = null;
        }
        
    }
    public static void main(String args[])
    {
        LampBlink lb = new LampBlink ();
        lb.setInterval(1000);
    }
}
