/*
 * A canvas that paints one round lamp: a circle filled with the glass colour while on and black
 * while off, with a white outline. setOn and setGlass repaint only when the value actually
 * changes, so callers such as the polling loops of the light classes can repeat them without extra
 * repaints.
 */
package talsanix;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

public class Lamp  extends Canvas {

    
    private boolean on = false;
    private Color glass = Color.WHITE;
    private Dimension dim = new  Dimension();
   
    private int rim = 2;
    public Lamp() {
        
        this(new Dimension(100,100));
    }
    
    public Lamp(Dimension dim) {
     
        this.dim = dim;
        setBounds(300,300,50,50);
        setVisible(true);
    }
    public Dimension getPrefferedSize()
    {
        return dim;
    }
    
    public boolean isOn() {
	return on;
    }
    
    
    public void setOn(boolean on) {
        if (this.on == on) return;
        this.on = on;
        repaint();
    }
    
    public Color getGlass() {
        return glass;
    }
    
    public void setGlass(Color glass) {
        if (this.glass.equals(glass)) return;
        this.glass = glass;
        repaint();
    }
    
    public Dimension getDim() {
	return dim;
    }
    
    public void setDim(Dimension dim) {
	this.dim = dim;
    }
    
    @Override
    public void paint(Graphics g) {
        g.setColor(on ? glass: Color.BLACK);
        // The oval is always 50 by 50 from the top-left corner; dim does not affect drawing.
        g.fillOval(0,0, 50, 50);
        g.setColor(Color.WHITE);
        g.drawOval(0,0,50,50);
    }
    public static void main(String arg[])
    {
         Lamp a1 = new Lamp ();
         Lamp a2 = new Lamp ();
    }
}
