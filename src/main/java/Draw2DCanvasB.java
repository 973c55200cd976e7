/*
 * Turns the field grid in the shared Oblique_State into a colour image and paints it on an AWT
 * canvas. On every paint or update, updatePixels copies state.myarray, clamps each value to ±300
 * and maps it through a blue-to-white-to-red colour table. It overlays black axis lines and green
 * rays for the incident and/or reflected wave, using state.theta1 and the Incident, Total and
 * Reflected flags. The result is drawn through a MemoryImageSource. setWidth shrinks how many
 * columns are shown.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.image.MemoryImageSource;

/**
 * All image sizes and palette offsets come from the Oblique_State passed to the constructor, so
 * that state must be filled before construction.
 */
public class Draw2DCanvasB extends Canvas
{
    private Image im;
    public int imax;
    private Image im_palette;

    private MemoryImageSource mis;
    /**
     * Row-major pixel buffer with a row stride of new_width: pixel (column ii, row jj) sits at jj
     * * new_width + ii.
     */
    private int rgbPixels[];
    private int rgb_palette_Pixels[];
    private int new_width;
    private Color colorArray[];
    private Color colorArray2[];
    private int rgbwidth;
    private int rgbheight;
    private static final int width = 603;
    private static final int height = 601;
    private int palette_width;
    private int palette_height;

    private int LeftMargin;
    private int RightMargin;
    private int TopMargin;
    private int BottomMargin;
    private int LeftImageIndent;
    private int LeftPaletteIndent;
    private int Npoints;

    private static final Color bgcolor = new Color(0,0,0);

    /**
     * Read on every repaint, so changes to its fields show up at the next paint without any call
     * on this canvas.
     */
    private Oblique_State state;

    public Draw2DCanvasB(Oblique_State st){

        state = st;

        setBackground(bgcolor);

        rgbwidth = st.width;
        rgbheight = st.height;
        palette_width = st.s20;
        palette_height = st.s500;

        LeftMargin = st.s10;
        RightMargin = st.s20;
        TopMargin = st.s10;
        BottomMargin = st.s10;
        LeftImageIndent = 1;
        LeftPaletteIndent = st.s600+st.s70;

        // One more than rgbwidth, so a row of rgbPixels holds all rgbwidth+1 columns of the grid
        // until setWidth changes it.
        new_width = rgbwidth +1 ;

        rgbPixels = new int[(rgbwidth+1) * (rgbheight+1)];
        rgb_palette_Pixels = new int[palette_width * palette_height];
        colorArray = new Color[256];
        colorArray2 = new Color[256];

       // Entries 0..126 run from pure blue towards white (2*i reaches 252), and entries 127..255
       // fade from white to red; low field values therefore map to blue and high ones to red.
       for(int i = 0 ; i < 127 ; i++){
            colorArray[i] = new Color(2*i,2*i,255);
        }
        for(int i = 127; i < 256; i++){
            colorArray[i] = new Color(255,255-(i-127),255-(i-127));
        }

    }


   public void paint(Graphics g) {

        //Draws the Old Array State---------------------
        updatePixels(g);
        //----------------------------------------------
   }

  /**
   * Rebuilds the whole image from state on each call, so it is the only place that reads myarray;
   * if no mode flag is set, array and marker stay zero apart from the fixed rows, and every other
   * pixel gets the colour of value 0.
   */
  private void updatePixels(Graphics g)
    {
        int ii, jj;
        int colorIndex;
        // Allocated fresh per call; when several mode flags are set, a later block overwrites
        // every cell written by an earlier one, so the last matching block decides the picture.
        double[][] array = new double[rgbwidth+1][rgbheight+1];
        // Marker per pixel: 0 = field value, 1 = black axis line, 2 = green wave ray
        int[][] marker = new int[rgbwidth+1][rgbheight+1];
        double fieldMax;
        double fieldMin;

        // Values are clamped to this range before mapping, which keeps the mapper input between
        // fieldMin and fieldMax.
        fieldMax = 300;
        fieldMin = -300;

    int lx;


        // Incident Wave
        if (state.Incident)
        {
        for(ii = 0 ; ii < rgbwidth+1; ii++)
        {
            for(jj = 0; jj < rgbheight+1  ; jj++)
            {
                // myarray is indexed [row][column]; array and marker are indexed [column][row].
                array[ii][jj] = state.myarray[jj][ii];
                marker[ii][jj] = 0;
                if (jj == rgbheight/2){marker[ii][jj] = 1;}
                if (ii == rgbwidth*3/4){marker[ii][jj] = 1;}

                if ((array[ii][jj]>fieldMax)){
                    array[ii][jj] = fieldMax;
                }
                if ((array[ii][jj]<fieldMin)){
                    array[ii][jj] = fieldMin;
                }

               // The ray passes through (rgbwidth*3/4, rgbheight/2). For steep angles it steps per
               // row and solves for the column, and for shallow ones it steps per column and
               // solves for the row, so the drawn line has no gaps. For example, at theta1 = PI/2
               // the cot term is about zero, so lx stays at rgbwidth*3/4 and the ray lies on the
               // vertical axis.
               if(state.theta1 >= 0.25*Math.PI){
                       lx = (rgbwidth)*3/4-(int)((jj-(rgbheight)/2)*Math.cos(state.theta1)/Math.sin(state.theta1));
                       if ((lx>=0)&&(lx<=rgbwidth)&&(jj>=(rgbheight)/2)){marker[lx][jj] = 2;}
                   }
               if(state.theta1 < 0.25*Math.PI){
                       lx = (rgbheight)/2+(int)((rgbwidth*3/4-ii)*Math.sin(state.theta1)/Math.cos(state.theta1));
                       if ((lx>=0)&&(lx<=rgbheight)&&(ii<=rgbwidth*3/4)){marker[ii][lx] = 2;}
               }
            }
        }
        }

        // Incident and Reflected Waves
        if (state.Total)
        {
        for(ii = 0 ; ii < rgbwidth+1; ii++)
        {
            for(jj = 0; jj < rgbheight+1  ; jj++)
            {
                array[ii][jj] = state.myarray[jj][ii];
                marker[ii][jj] = 0;
                if (jj == rgbheight/2){marker[ii][jj] = 1;}
                if (ii == rgbwidth*3/4){marker[ii][jj] = 1;}

                if ((array[ii][jj]>fieldMax)){
                    array[ii][jj] = fieldMax;
                }
                if ((array[ii][jj]<fieldMin)){
                    array[ii][jj] = fieldMin;
                }

               // Total draws both rays: this pair covers rows at and below the centre row, and the
               // pair below mirrors it into the rows above.
               if(state.theta1 >= 0.25*Math.PI){
                       lx = (rgbwidth)*3/4-(int)((jj-(rgbheight)/2)*Math.cos(state.theta1)/Math.sin(state.theta1));
                       if ((lx>=0)&&(lx<=rgbwidth)&&(jj>=(rgbheight)/2)){marker[lx][jj] = 2;}
                   }
               if(state.theta1 < 0.25*Math.PI){
                       lx = (rgbheight)/2+(int)((rgbwidth*3/4-ii)*Math.sin(state.theta1)/Math.cos(state.theta1));
                       if ((lx>=0)&&(lx<=rgbheight)&&(ii<=rgbwidth*3/4)){marker[ii][lx] = 2;}
               }

               if(state.theta1 >= 0.25*Math.PI){
                       lx = (rgbwidth)*3/4-(int)(((rgbheight)/2-jj)*Math.cos(state.theta1)/Math.sin(state.theta1));
                       if ((lx>=0)&&(lx<=rgbwidth)&&(jj<=(rgbheight)/2)){marker[lx][jj] = 2;}
                   }
               if(state.theta1 < 0.25*Math.PI){
                       lx = (rgbheight)/2-(int)((rgbwidth*3/4-ii)*Math.sin(state.theta1)/Math.cos(state.theta1));
                       if ((lx>=0)&&(lx<=rgbheight)&&(ii<=rgbwidth*3/4)){marker[ii][lx] = 2;}
               }
            }
        }
        }

        // Reflected Wave
        if (state.Reflected)
        {
        for(ii = 0 ; ii < rgbwidth+1; ii++)
        {
            for(jj = 0; jj < rgbheight+1  ; jj++)
            {
                array[ii][jj] = state.myarray[jj][ii];
                marker[ii][jj] = 0;
                if (jj == rgbheight/2){marker[ii][jj] = 1;}
                if (ii == rgbwidth*3/4){marker[ii][jj] = 1;}

                if ((array[ii][jj]>fieldMax)){
                    array[ii][jj] = fieldMax;
                }
                if ((array[ii][jj]<fieldMin)){
                    array[ii][jj] = fieldMin;
                }

               // Same as the mirrored half of the Total case, so only the ray above the centre row
               // is drawn.
               if(state.theta1 >= 0.25*Math.PI){
                       lx = (rgbwidth)*3/4-(int)(((rgbheight)/2-jj)*Math.cos(state.theta1)/Math.sin(state.theta1));
                       if ((lx>=0)&&(lx<=rgbwidth)&&(jj<=(rgbheight)/2)){marker[lx][jj] = 2;}
                   }
               if(state.theta1 < 0.25*Math.PI){
                       lx = (rgbheight)/2-(int)((rgbwidth*3/4-ii)*Math.sin(state.theta1)/Math.cos(state.theta1));
                       if ((lx>=0)&&(lx<=rgbheight)&&(ii<=rgbwidth*3/4)){marker[ii][lx] = 2;}
               }
            }
        }
        }

// Two fixed black rows, 12 pixels from the top and 14 from the bottom, drawn in every mode after
// the wave markers and overriding them.
for(ii = 0 ; ii < rgbwidth+1  ; ii++)
{
    for(jj = 0; jj < rgbheight+1  ; jj++)
    {
        if(jj==rgbheight-14){marker[ii][jj] = 1;}
        if(jj==12){marker[ii][jj] = 1;}
    }
}

        // Only the first new_width columns fit in a row of rgbPixels.
        for(ii = 0 ; ii < Math.min(new_width, rgbwidth+1)  ; ii++)
        {
            for(jj = 0; jj < rgbheight+1 ; jj++)
            {
                if (marker[ii][jj] == 0)
                {
                    // colorIndex indexes colorArray, so the mapped value must fall in 0..255.
                    colorIndex = (int)MaestroA.mapper(array[ii][jj], 255.0, 0.0, fieldMax, fieldMin);
                    rgbPixels[jj * new_width + ii] = colorArray[colorIndex].getRGB();
                }
                else if (marker[ii][jj] == 1)
                {
                    rgbPixels[jj * new_width + ii] = new Color(0,0,0).getRGB();
                }

                else if (marker[ii][jj] == 2)
                {
                    rgbPixels[jj * new_width + ii] = new Color(0,255,0).getRGB();
                }

            }
        }
        array =  null;

        // Height is rgbheight, so the last grid row (index rgbheight) held in rgbPixels is not
        // shown. The scan length equals new_width to match the buffer stride.
        mis = new MemoryImageSource(new_width , rgbheight , rgbPixels , 0 , new_width);
        mis.setAnimated(true);
        mis.setFullBufferUpdates(false);
        im = createImage(mis);
        // Vertically centred: the top offset is half the spare height of the canvas.
        g.drawImage(im , LeftImageIndent , (getSize().height - rgbheight)/2 , this);

    }////////////////  updatePixels FINISH   ////////////////////////////////////////

      /**
       * Redraws the image last built by updatePixels without rebuilding it.
       */
      private void drawImage(Graphics g)
    {
        g.drawImage(im , LeftImageIndent , (getSize().height - rgbheight)/2 , this);
    }



   private void drawPalette(Graphics g)
    {


        int pp;

    for (int ii = 0; ii < 256; ii++)
    {
        colorArray2[ii] = new Color(0, 0, 255);
    }
    for (int ii = 256; ii < 512; ii++)
    {
        colorArray2[ii] = new Color(ii-256, ii-256, 255);
    }
    for (int ii = 512; ii < 768; ii++)
    {
        colorArray2[ii] = new Color(255, 255-(ii-512), 255-(ii-512));
    }
    for (int ii = 768; ii < 1024; ii++)
    {
        colorArray2[ii] = new Color(255, 0, 0);
    }

    for(int ii = 0 ; ii < palette_width  ; ii++)
    {
        for(int jj = 0; jj < palette_height  ; jj++)
        {
           // Maps rows linearly onto 0..1023 with the top row highest. For example, with
           // palette_height 500, row 0 gives 1023 and row 499 gives 0.
           pp = ((palette_height-1-jj) * (1023)) / (palette_height-1);
           if(pp < 0){pp = 0;}
           if(pp > 1023){pp = 1023;}
            rgb_palette_Pixels[jj * palette_width + ii] = colorArray2[pp].getRGB();
        }
    }

    }


 ////////////////////////////////////////////
 public void setWidth(double div){

        // For example, rgbwidth 600 and div 2 give new_width 300, so only the left 300 columns are
        // copied and shown. The buffer is reallocated to match the new stride.
        new_width = (int)(rgbwidth/div);
        rgbPixels = new int[new_width*(rgbheight+1)];

    }

  /**
   * Overriding update skips the usual background clear before painting.
   */
  public void update(Graphics g) {

        //Draws the Old Array State---------------------
    	updatePixels(g);
        //----------------------------------------------

        mis.newPixels(0,0 , new_width , rgbheight);
        // updatePixels has already drawn the fresh image, and this draws it again after newPixels.
        drawImage(g);

    }

} // Ending DRAW2D
