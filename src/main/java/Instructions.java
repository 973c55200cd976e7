/*
 * Shows a help page that lists the inputs and the displayed information, with a close button. The
 * constructor builds the button, a two-tone frame around it, and a bullet image scaled by
 * state.sfactor. Painting uses an offscreen image: drawCanvas redraws the whole page into it, and
 * a single drawImage copies it to the screen. drawCanvas places headings and bulleted rows using
 * state's size fields, then calls drawCopyRight, which anchors a credit block to the bottom edge.
 */
import java.awt.Button;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Paint;
import java.awt.Panel;
import java.awt.RenderingHints;
import java.awt.TextField;
import java.awt.image.BufferedImage;
import java.io.IOException;

import javax.imageio.ImageIO;

public class Instructions extends Panel{
    
    private static final Color bgcolor = new Color(255,255,245);

     public TextField epsilon;
     private Paint paint;
     /**
      * im and buf are always replaced together in paint, so buf always draws into the current im.
      */
     private Image im; 
     private Graphics buf;
     
    public  Button bupdate;
    Oblique_State state;
    

    /**
     * Holds the result of getImages, set once in the constructor.
     */
    private BufferedImage bullet;
    
    
     public Instructions(Oblique_State state){
        this.state=state;
        
          // There is no layout manager
          setLayout(null); 
        
        // This call must come after state is assigned, because the scaling reads state.sfactor.
        getImages();
    
        setBackground(bgcolor);
        
        
         //compose and add update button 
        bupdate= new Button ("CLOSE");
        bupdate.setBackground(new Color(240,240,255));
        bupdate.setFont(new Font("SanSerif", Font.PLAIN, state.font12));
        add(bupdate);
        
        int bwi, bhe, xup, yup;
        xup = state.s400+state.s35;  //   x position
        yup =   state.s500+state.s25;     //  y position
        bwi = state.s70;    //   width
        bhe = state.s27;    //   height
        bupdate.setBounds(xup , yup, bwi, bhe);
        
        
        // The frames are added after the button because AWT paints earlier-added components on
        // top. These larger panels therefore stay behind the button and show only as a 1-pixel
        // light gray ring inside a 1-pixel black ring.
        Panel p= new Panel();
         p.setBackground(Color.lightGray);
         add (p);
         p.setBounds(xup-1, yup-1, bwi+2, bhe+2);
         
         
         p= new Panel();
         p.setBackground(Color.black);
         add (p);
         p.setBounds(xup-2, yup-2, bwi+4, bhe+4);
         
         
        
    }
    
      /**
       * Reads bullet.png as a resource next to this class and resamples it to sfactor times its
       * size with bilinear filtering. For example, a 20x20 source with sfactor 1.5 becomes 30x30.
       * The int casts truncate, so 15 x 1.25 = 18.75 becomes 18. An IOException is only printed.
       */
      private void getImages(){
         try {
             BufferedImage myPicture;
             
             myPicture = ImageIO.read(this.getClass().getResource("bullet.png"));
             
              int w,h;
             w = (int)(state.sfactor*myPicture.getWidth());
             h = (int)(state.sfactor*myPicture.getHeight());
             
            //	Create a BufferedImage that will hold the newly
            //	scaled image:
	
            bullet = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
	
            //	Get a graphics2D object from the offscreen buffer
            //	image:
	
             Graphics2D g2 = bullet.createGraphics();
	
            //	Setup Graphics2D to use bilinear interpolation so
            //	that scaled images will appear smoothly:
	
            g2.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
	
            //	Draw the original image scaled into the new one:
	
            g2.drawImage(myPicture, 0, 0, w, h, 0, 0, myPicture.getWidth(), myPicture.getHeight(), null);
	
            //	Clean up - dispose of the BufferedImage's
            //	graphics2D object:
	
            g2.dispose();
             
             
         } catch (IOException e) {
            e.printStackTrace();
         }
        
    }
    

    /**
     * Every call redraws the full page into buf before copying it at the origin. The size check
     * only decides whether a new buffer is created first.
     */
    @Override
    public void paint(Graphics g) {
        // The buffer is sized on the first paint, and again whenever the panel is resized.
        if (im==null||im.getWidth(null)!=getSize().width||im.getHeight(null)!=getSize().height){
            im=createImage(getSize().width, getSize().height);
            buf=im.getGraphics();
            drawCanvas(buf);
        }else{
            drawCanvas(buf);
        }  
        g.drawImage(im, 0, 0, null);
    }
    
    /**
     * Skips the default update, which clears the panel to the background before painting. The
     * copied image covers the whole area anyway.
     */
    @Override
    public void update(Graphics g){
        paint(g);
    }
    
    /**
     * Wipes the on-screen area at once, then requests a repaint that rebuilds it from the buffer.
     */
    public void clear(){
       Graphics g = getGraphics();
       g.clearRect(0, 0, this.getSize().width, this.getSize().height);
       g.dispose();
       repaint();
    }
    
    /**
     * Each bullet is drawn at y minus its height, so its bottom sits on the text baseline, and the
     * text starts one bullet width to its right. With ys = 20, s80 = 80 and s100 = 100, the input
     * rows fall at 80, 100, 120 and 140, the second heading at 180, and its rows at 200, 220, 240
     * and 260.
     */
    public void drawCanvas(Graphics g){
        ((Graphics2D)g).setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        // Clears the panel, then outlines it one pixel inside its size so the right and bottom
        // edges stay visible.
        g.clearRect(0, 0, this.getSize().width-1, this.getSize().height-1);
        g.setColor(Color.black);
        g.drawRect(0, 0, this.getSize().width-1, this.getSize().height-1);
        
        
        g.setColor(Color.black);
        g.setFont(new Font("SanSerif", Font.BOLD, state.font16));
        g.drawString("Instructions", state.s15, state.s25);
        
        g.setColor(Color.red);
        g.setFont(new Font("SanSerif", Font.BOLD, state.font15));
        g.drawString("Input", state.s15, state.s60);
        
        g.setColor(Color.black);
        g.setFont(new Font("SanSerif", Font.PLAIN, state.font14));
        int ys= state.s20;
                
        g.drawImage(bullet, state.s15, state.s80-bullet.getHeight(), this);
        STR.displayString(" \u03b5*subscript*r*end-subscript* and \u03bc*subscript*r*end-subscript* of medium 1 (lossless dielectric)", g, state.s15+bullet.getWidth(), state.s80);
        
        g.drawImage(bullet, state.s15, state.s80+ys-bullet.getHeight(), this);
        STR.displayString(" Wave frequency *italicize*f*end-italicize*", g, state.s15+bullet.getWidth(), state.s80+ys);
        
        g.drawImage(bullet, state.s15, state.s80+2*ys-bullet.getHeight(), this);
        STR.displayString(" Polarization of incident wave (parallel or perpendicular)", g, state.s15+bullet.getWidth(), state.s80+2*ys);
        
        g.drawImage(bullet, state.s15, state.s80+3*ys-bullet.getHeight(), this);
        STR.displayString(" Incidence angle", g, state.s15+bullet.getWidth(), state.s80+3*ys);
        
        
         g.setColor(Color.red);
        g.setFont(new Font("SanSerif", Font.BOLD, state.font15));
        int yrow;
        yrow= state.s100+4*ys;
        g.drawString("Displayed Information", state.s15, yrow);
        
        g.setColor(Color.black);
        g.setFont(new Font("SanSerif", Font.PLAIN, state.font14));
        yrow= yrow+ys;
        g.drawImage(bullet, state.s15, yrow-bullet.getHeight(), this);
        STR.displayString(" Vector diagram of electric and magnetic fields", g, state.s15+bullet.getWidth(), yrow);
        
        g.drawImage(bullet, state.s15, yrow+ys-bullet.getHeight(), this);
        STR.displayString(" Components of *bold*E*end-bold* and *bold*H*end-bold* for incident and reflected waves ", g, state.s15+bullet.getWidth(), yrow+ys);
        // This continuation line has no bullet and starts at s15.
        STR.displayString("   (no wave is transmitted into the perfect conductor region)", g, state.s15, yrow+2*ys);
        
        
        g.drawImage(bullet, state.s15, yrow+3*ys-bullet.getHeight(), this);
        STR.displayString(" Plots of Standing Wave Pattern", g, state.s15+bullet.getWidth(), yrow+3*ys);
        
        drawCopyRight(g);

    }
    
    /**
     * yorig sits s70 above the bottom, so the three credit lines at ys steps follow the panel's
     * height. A rule runs along yorig+s5, then down to yorig+4*ys at x = delx+s10.
     */
    public void drawCopyRight(Graphics g){
        
        int ys= state.s20;
        
        
        int xorig, yorig;
        xorig= 0;
        yorig= getSize().height-state.s70;
        
        g.setColor(Color.black);
     
        g.setColor(Color.black);
        
        g.setFont(new Font("SanSerif", Font.PLAIN, state.font14));
        FontMetrics fmX = g.getFontMetrics();
        g.drawString("Application Design: Jane Doe", xorig+state.s10, yorig+ys);
        STR.displayString("Interactive Java*superscript*TM*end-superscript* platform:  www.wavelab.example", g, xorig+state.s10, yorig+2*ys);
        int delx;
        String tex= "Interactive JavaTM platform:  www.wavelab.example";
        // The width is measured on the text without its markup tokens, in the 14-point font
        // already set, and then padded by s10.
        delx=fmX.stringWidth(tex)+ state.s10;
    
         g.drawString("All Rights Reserved", xorig+state.s10, yorig+3*ys);
        
        g.drawLine(xorig, yorig+state.s5, xorig+delx+state.s10, yorig+state.s5);
        g.drawLine(xorig+delx+state.s10, yorig+state.s5, xorig+delx+state.s10, yorig+4*ys);  
 
    }
    
}
