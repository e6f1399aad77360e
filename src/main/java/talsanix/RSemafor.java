/*
 * A follower light for the crossing direction: run, started by the inherited setSpeed, keeps
 * reading S1's code, and setCode shows the main light's pattern for the following code, e.g. code
 * 1 gives amber only, the main light's code 2 pattern. Since the main Semafor stores the next code
 * before sleeping, this light is green while the main one is red and red while it is green, in the
 * automatic cycle and for held codes 5 to 8 alike.
 */
package talsanix;

public class RSemafor extends Semafor implements Runnable{
    Semafor S1 = null;
    private int speed = -1;
    public void setSemafor(Semafor SM)
    {
        S1 = SM;
    }
    public void setCode(int code) {
        switch(code)
        {
            case 1:
                lamp1.setOn(false);
                lamp2.setOn(true);
                lamp2.setInterval(-1);
                lamp3.setOn(false);
                break;
            case 2:
                lamp1.setOn(true);
                lamp2.setOn(false);
                lamp2.setInterval(-1);
                lamp3.setOn(false);
                break;
            case 3:
                lamp1.setOn(true);
                lamp2.setOn(true);
                lamp2.setInterval(-1);
                lamp3.setOn(false);
                break;
            case 4:
                lamp1.setOn(false);
                lamp2.setOn(false);
                lamp2.setInterval(-1);
                lamp3.setOn(true);
                break;
            case 5:
                lamp1.setOn(true);
                lamp2.setOn(false);
                lamp2.setInterval(-1);
                lamp3.setOn(false);
                break;
            case 6:
                lamp1.setOn(true);
                lamp2.setOn(true);
                lamp2.setInterval(-1);
                lamp3.setOn(false);
                break;
            case 7:
                lamp1.setOn(false);
                lamp2.setOn(false);
                lamp2.setInterval(-1);
                lamp3.setOn(true);
                break;
            case 8:
                lamp1.setOn(false);
                lamp2.setOn(true);
                lamp2.setInterval(-1);
                lamp3.setOn(false);
                break;
            case 9:
                lamp1.setOn(false);
                // setInterval returns early when the interval is already 1000, so repeated polls
                // leave the one blink thread running.
                lamp2.setInterval(1000);
                lamp3.setOn(false);  
                break;
            // Other codes, such as the 0 before the main light has run a pass, leave the lamps
            // unchanged.
            default:
                code = 9;
                break;
        }
    }
    
    /**
     * Semafor.setSpeed starts this; each pass applies S1's current code until setSpeed interrupts it.
     */
    public void run() {
       setRun(true);
        while (!Thread.currentThread().isInterrupted()) {
         setCode(S1.getCode());
        
        }
    }
    
}
