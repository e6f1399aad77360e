/*
 * Drives a second three-lamp light from another Semafor's code: run, started by the inherited
 * setSpeed, polls S1.getCode() in a loop, and setCode turns each code into the same lamp pattern
 * Semafor.run shows for it. Semafor stores the next step's code before it sleeps, so during the
 * automatic cycle this light shows the step the main light will show next; for the held codes 5 to
 * 8 the two match.
 */
package talsanix;

public class DSemafor extends Semafor implements Runnable{
    /**
     * The Semafor whose code is followed; Lamparna first points it at this object itself and then
     * at the shared main light.
     */
    Semafor S1 = null;
    private boolean on = true;
    Thread t1 = null;
    
    public void setSemafor(Semafor SM)
    {
        S1 = SM;
    }
    public void setCode(int c){
        switch(c)
        {
            case 1:
                lamp1.setOn(false);
                lamp2.setOn(false);
                // setInterval(-1) stops a blink left from code 9; when it changes the interval it
                // also turns lamp2 on, and the next poll, finding the interval already -1, applies
                // the setOn above again.
                lamp2.setInterval(-1);
                lamp3.setOn(true);
                break;
            case 2:
                lamp1.setOn(false);
                lamp2.setOn(true);
                lamp2.setInterval(-1);
                lamp3.setOn(false);
                break;
            case 3:
                lamp1.setOn(true);
                lamp2.setOn(false);
                lamp2.setInterval(-1);
                lamp3.setOn(false);
                break;
            case 4:
                lamp1.setOn(true);
                lamp2.setOn(true);
                lamp2.setInterval(-1);
                lamp3.setOn(false);
                break;
            case 5:
                lamp1.setOn(false);
                lamp2.setOn(false);
                lamp2.setInterval(-1);
                lamp3.setOn(true);
                break;
            case 6:
                lamp1.setOn(false);
                lamp2.setOn(true);
                lamp2.setInterval(-1);
                lamp3.setOn(false);
                break;
            case 7:
                lamp1.setOn(true);
                lamp2.setOn(false);
                lamp2.setInterval(-1);
                lamp3.setOn(false);
                break;
            case 8:
                lamp1.setOn(true);
                lamp2.setOn(true);
                lamp2.setInterval(-1);
                lamp3.setOn(false);
                break;
            case 9:
                lamp1.setOn(false);
                lamp2.setInterval(1000);
                lamp3.setOn(false);  
                break;
            default:
                c = 9;
                break;
        }
    }
    
    /**
     * Semafor.setSpeed starts this; each pass applies S1's current code until setSpeed interrupts it,
     * so S1 must be set before the speed.
     */
    public void run() {
       setRun(true);
        while (!Thread.currentThread().isInterrupted()) {
         setCode(S1.getCode());
        
        }
    }
    
}
