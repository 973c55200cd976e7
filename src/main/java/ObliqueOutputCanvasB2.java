/*
 * Draws the "Output" readout for the Oblique menu: for medium 1 and medium 2 it shows the apparent
 * wavelengths, the phase velocity and the apparent phase velocities, all read from a shared
 * Oblique_State. The constructor loads and scales an infinity image once. After that, paint
 * renders drawGraph into an off-screen image and copies that image to the screen, and update skips
 * the usual background clear. drawGraph works down the canvas by advancing y_coord one row at a
 * time. For each row it chooses between a number formatted by Write, the infinity image, or an
 * "undefined" note, depending on theta1 and the angle totalR_angle. Write turns a value into a
 * mantissa times a power of ten, and WriteC does the same with a "- j" prefix.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.IOException;

import javax.imageio.ImageIO;

//---------------------------------------------------------------------------------------------
//                               Oblique Output Canvas Object
//---------------------------------------------------------------------------------------------

/**
 *
 * The Canvas used to hold and display the Output quantities drawn with the Oblique Menu.
 */
class ObliqueOutputCanvasB2 extends Canvas {

//  Class ObliqueOutputCanvasB2
//  Object that holds the Output quantities that are Drawn by the Oblique sub-menu.
//  All are of the AWT type unless otherwise identified.
//  For more information see:
//                            Oblique_State         (class object holding the state variables)

//   Declarations:
    private Font normalfont;
    /**
     * Like normalfont, these fonts are rebuilt at the start of every drawGraph call from the
     * current state font sizes, so a change to those sizes shows up on the next repaint.
     */
    private Font normalfont2;
    private Font subfont;
    private Font titlefont;
    private Font symbfont;


    /**
     * Shared state that supplies the scale factor, the pixel spacings (the s-fields), the font
     * sizes and every displayed quantity; this class only reads it, on each repaint.
     */
    Oblique_State state;
    /**
     * Off-screen image the size of the canvas; it is null until the first paint and is replaced
     * whenever the canvas size changes.
     */
    private Image im;           //Image for double buffering.
    /**
     * Graphics of im, reused for every repaint while im keeps its size, which is why drawGraph
     * clears the whole area before drawing.
     */
    private Graphics buf;       //Buffer for double buffering.
    /**
     * Scaled copy of infinity.png, built once in getImages; its height is used to lift it so that
     * its bottom edge sits on the text baseline.
     */
    private BufferedImage infinity;   //the '∞' symbol

//---------------------------------------------------------------------------------------------
//                           Constructor method
//---------------------------------------------------------------------------------------------
    public ObliqueOutputCanvasB2(Oblique_State state) {

        // state must be assigned before getImages runs, because the scaling there reads
        // state.sfactor.
        this.state = state;
        getImages();

    }

//---------------------------------------------------------------------------------------------

    //get images from a file
    private void getImages() {
        // Only IOException is caught here; in that case the stack trace is printed and infinity
        // keeps its initial null.
        try {

            //read the image from a file, infinity.png is stored next to this class
            BufferedImage png = ImageIO.read(this.getClass().getResource("infinity.png"));

            //now scale up by multiplying the original image
            //by the overall linear scaling constant set in state
            int w = (int) (state.sfactor * 1.2 * png.getWidth());

            // Worked example: with sfactor 1.0 and a 20 x 15 source, w = (int) 24.0 = 24 and h =
            // (int) 18.0 = 18; the int cast truncates, so a size such as 24.9 becomes 24.
            int h = (int) (state.sfactor * 1.2 * png.getHeight());
            //next create a new graphics image of the correct size
            infinity = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
            //Get the graphics object and translate into Graphics2D
            Graphics2D g2d = infinity.createGraphics();
            // Bilinear interpolation smooths the symbol when the drawImage below stretches the
            // source to the new w by h size.
            g2d.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);

            //draw the image from file onto this new image memory
            g2d.drawImage(png, 0, 0, w, h, 0, 0, png.getWidth(), png.getHeight(), null);
            // Releases the drawing context once the copy is done; the scaled pixels stay in
            // infinity for use on every repaint.
            g2d.dispose();
        } //Handle Exception          
        catch (IOException ex) {
            ex.printStackTrace();
        }

    }
//---------------------------------------------------------------------------------------------

    @Override
    public void paint(Graphics g) {
        // The off-screen image is created on the first paint, at the canvas size at that moment,
        // and made again whenever the canvas is resized.
        if (im == null || im.getWidth(null) != getSize().width || im.getHeight(null) != getSize().height) {
            // The new buffer matches getSize at this moment, so later paints at the same size skip
            // this branch and reuse im and buf.
            im = createImage(getSize().width, getSize().height);
            buf = im.getGraphics();
            // Both branches redraw the full readout, so every paint reflects the current state
            // values; they differ only in whether a new buffer was allocated first.
            drawGraph(buf);
        } else {
            drawGraph(buf);
        }
        // The readout is finished in im before this single drawImage copies it, so the screen
        // never shows a partly drawn frame.
        g.drawImage(im, 0, 0, null);
    }
//---------------------------------------------------------------------------------------------

    @Override
    public void update(Graphics g) {
        // AWT's default update clears the component to its background before calling paint;
        // calling paint directly skips that clear, and the buffer copy then covers the whole
        // canvas anyway.
        paint(g);
    }

//---------------------------------------------------------------------------------------------

    public void drawGraph(Graphics g) {

        //set the format of the fonts
        normalfont = new Font("Sanserif", Font.PLAIN, state.font11);
        normalfont2 = new Font("Sanserif", Font.PLAIN, state.font12);
        subfont = new Font("Sanserif", Font.PLAIN, state.font10);
        titlefont = new Font("Sanserif", Font.BOLD, state.font16);
        symbfont = new Font("Serif", Font.PLAIN, state.font13);

        // sets the parameters locally for convenience
        int s15 = state.s15;
        // Column layout used throughout: headings and the title at s20, symbol labels at s34, the
        // "  =  " value text at s50 and units at x_units.
        int s50 = state.s50;
        int s150 = state.s150;
        int s34 = state.s34;
        // x_units is the sum s50 + s15 + s150, and it is the x position of the unit column and of
        // the "Medium" headings, to the right of the values.
        int x_units = s50 + s15 + s150;

        int s20 = state.s20;
        int s30 = state.s30;
        ((Graphics2D) g).setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                RenderingHints.VALUE_ANTIALIAS_ON);

        //declare individual parameters
        double ci;

        // clears previous drawing
        g.clearRect(0, 0, this.getSize().width, this.getSize().height);

        // title
        g.setFont(this.titlefont);
        g.setColor(Color.blue.darker());
        // The title baseline sits at y = s20; the first heading baseline is placed below it at s30
        // + s14.
        g.drawString("Output", state.s20, state.s20);

        // output values Medium 1 Box
        int y_coord = s30 + state.s14; // y-coordinate for start of next line

        // heading 1
        g.setFont(normalfont);
        // fm is taken right after normalfont is set, so widths measured with it are normalfont
        // widths; each infinity branch sets normalfont again before drawing "  =  ", so the image
        // starts exactly where the measured text ends.
        FontMetrics fm = g.getFontMetrics();
        g.setColor(Color.red.darker());
        g.drawString("Apparent wavelengths", s20, y_coord);
        g.drawString("Medium 1", x_units, y_coord);
        g.setColor(Color.black);

        // Every MaestroG call and every Write call below takes this font11 size directly rather
        // than one of the Font objects.
        int font_size = state.font11;

        // wavelength_1_x
        y_coord += state.s14;

        // The x row reads state.wavelength1z and the z row below reads state.wavelength1x; the
        // apparent phase velocity rows pair phase_velocity1z with x and phase_velocity1x with z in
        // the same way.
        ci = state.wavelength1z;
        MaestroG.subscripter3("λ", "1", "x", "", "", g, font_size, s34, y_coord);
        MaestroG.superscripter(" [ m", "", " ]", g, font_size, x_units, y_coord);
        // u is the separator placed before every value, and l, its pixel width in normalfont, is
        // the offset from s50 at which the infinity image is drawn.
        String u = "  =  ";
        int l = fm.stringWidth(u);

        // When theta1 is exactly 0, the x row shows the infinity image instead of a number; the
        // test is equality, so a theta1 of 1e-9 still goes to Write.
        if (state.theta1 == 0) {
            g.setFont(normalfont);
            g.drawString(u, s50, y_coord);
            // drawImage places the image's top-left corner, so subtracting its height from the
            // baseline makes the image end on the baseline like the text beside it.
            g.drawImage(infinity, s50 + l, y_coord - infinity.getHeight(), this);
        } else {
            Write(g, ci, font_size, s50, y_coord);
        }

        // wavelength_1_z
        y_coord += state.s14;
        ci = state.wavelength1x;

        MaestroG.subscripter3("λ", "1", "z", "", "", g, font_size, s34, y_coord);
        MaestroG.superscripter(" [ m", "", " ]", g, font_size, x_units, y_coord);
        // For the z row, the infinity image appears only when theta1 equals Math.PI / 2 exactly;
        // every other angle is written as a number.
        if (state.theta1 == Math.PI / 2) {
            g.setFont(normalfont);
            g.drawString(u, s50, y_coord);
            g.drawImage(infinity, s50 + l, y_coord - infinity.getHeight(), this);
        } else {
            Write(g, ci, font_size, s50, y_coord);
        }

        // heading 2
        y_coord += state.s14 + state.s2;
        // The extra s2 added to y_coord above gives the heading more space than an ordinary row
        // step of s14.
        g.setColor(Color.red.darker());
        g.drawString("Phase velocity", s20, y_coord);
        g.setColor(Color.black);

        // phase_velocity_1
        y_coord += state.s14;
        ci = state.phase_velocity1;
        MaestroG.subscripter3("u", "1", "", "", "", g, font_size, s34, y_coord);
        MaestroG.superscripter(" [ m s", "-1", " ]", g, font_size, x_units, y_coord);
        // The medium 1 phase velocity has no angle-dependent case and is always written through
        // Write.
        Write(g, ci, font_size, s50, y_coord);

        // heading 3
        y_coord += state.s14 + 1;
        g.setColor(Color.red.darker());
        g.drawString("Apparent phase velocities", s20, y_coord);
        g.setColor(Color.black);

        // apparent_phase_velocity_1_x
        y_coord += state.s14 + 1;
        ci = state.phase_velocity1z;
        MaestroG.subscripter3("u", "1", "x", "", "", g, font_size, s34, y_coord);
        MaestroG.superscripter(" [ m s", "-1", " ]", g, font_size, x_units, y_coord);
        // Same rule as the wavelength x row: only theta1 equal to 0 replaces the value with
        // infinity.
        if (state.theta1 == 0) {
            g.setFont(normalfont);
            g.drawString(u, s50, y_coord);
            g.drawImage(infinity, s50 + l, y_coord - infinity.getHeight(), this);
        } else {
            Write(g, ci, font_size, s50, y_coord);
        }

        // apparent_phase_velocity_1_z
        y_coord += state.s14 + 1;
        ci = state.phase_velocity1x;
        MaestroG.subscripter3("u", "1", "z", "", "", g, font_size, s34, y_coord);
        MaestroG.superscripter(" [ m s", "-1", " ]", g, font_size, x_units, y_coord);

        // Unlike the equality tests above, this is a range test: theta1 below PI / 2 writes the
        // value, and PI / 2 or more shows infinity.
        if (state.theta1 < Math.PI / 2) {
            Write(g, ci, font_size, s50, y_coord);
        } else {
            g.setFont(normalfont);
            g.drawString(u, s50, y_coord);
            g.drawImage(infinity, s50 + l, y_coord - infinity.getHeight(), this);
        }

        // divides the drawing to upper and lower parts
        y_coord += state.s8;
        g.setColor(Color.green.darker());
        // The divider runs from s10 to the current width minus s10, so after a resize it still
        // spans the canvas with an s10 margin on each side.
        g.drawLine(state.s10, y_coord, this.getSize().width - state.s10, y_coord);

        // Medium 2 values section

        // heading 1
        y_coord += state.s14;
        // The medium 2 headings use dark blue where medium 1 used dark red, at the same x
        // positions.
        g.setColor(Color.blue.darker());
        g.drawString("Apparent wavelengths", s20, y_coord);
        g.drawString("Medium 2", x_units, y_coord);
        g.setColor(Color.black);

        // wavelength_2_x
        y_coord += state.s14;
        ci = state.wavelength2z;
        MaestroG.subscripter3("λ", "2", "x", "", "", g, font_size, s34, y_coord);
        MaestroG.superscripter(" [ m", "", " ]", g, font_size, x_units, y_coord);

        // Three cases in this order: theta1 of 0 gives infinity; otherwise, at or above
        // totalR_angle (in degrees, converted to radians) the row shows medium 1's wavelength1z;
        // below that it shows wavelength2z. For example, totalR_angle 30 gives about 0.5236 rad,
        // so a theta1 of 0.6 takes the middle branch.
        if (state.theta1 == 0) {
            g.setFont(normalfont);
            g.drawString(u, s50, y_coord);
            g.drawImage(infinity, s50 + l, y_coord - infinity.getHeight(), this);
        } else if (state.theta1 >= state.totalR_angle * Math.PI / 180) {
            Write(g, state.wavelength1z, font_size, s50, y_coord);
        } else {
            Write(g, ci, font_size, s50, y_coord);
        }

        // wavelength_2_z
        y_coord += state.s14;
        ci = state.wavelength2x;
        MaestroG.subscripter3("λ", "2", "z", "", "", g, font_size, s34, y_coord);
        MaestroG.superscripter(" [ m", "", " ]", g, font_size, x_units, y_coord);
        // At or beyond the same converted angle, the z row shows infinity instead of wavelength2x;
        // below it, wavelength2x is written.
        if (state.theta1 >= state.totalR_angle * Math.PI / 180) {
            g.setFont(normalfont);
            g.drawString(u, s50, y_coord);
            g.drawImage(infinity, s50 + l, y_coord - infinity.getHeight(), this);
        } else {
            Write(g, ci, font_size, s50, y_coord);
        }

        // heading 2
        y_coord += state.s14 + state.s2;
        g.setColor(Color.blue.darker());
        g.drawString("Phase velocity", s20, y_coord);
        g.setColor(Color.black);

        // phase_velocity_2
        y_coord += state.s14;
        // theta_c is totalR_angle in radians, for example 45 degrees gives about 0.7854, and it is
        // reused by the u2 and u2z rows so they switch at the same angle as the wavelength rows,
        // which compute the same product inline.
        double theta_c = (Math.PI / 180) * state.totalR_angle;
        // Below theta_c the row shows phase_velocity2; at or above it, the label itself carries "=
        // undefined (evanescent wave)" and Write is not called, so only the units follow the
        // label.
        if (state.theta1 < theta_c) {
            ci = state.phase_velocity2;
            MaestroG.subscripter3("u", "2", "", "", "", g, font_size, s34, y_coord);
            MaestroG.superscripter(" [ m s", "-1", " ]", g, font_size, x_units, y_coord);
            Write(g, ci, font_size, s50, y_coord);
        } else {
            MaestroG.subscripter3("u", "2", "", "", "= undefined (evanescent wave)", g, font_size, s34, y_coord);
            MaestroG.superscripter(" [ m s", "-1", " ]", g, font_size, x_units, y_coord);
        }

        // heading 3
        y_coord += state.s14 + state.s1;
        g.setColor(Color.blue.darker());
        g.drawString("Apparent phase velocities", s20, y_coord);
        g.setColor(Color.black);

        // apparent_phase_velocity_2_x
        y_coord += state.s14 + state.s1;
        // The u2x row reads phase_velocity1z, the same field as the u1x row, so for any nonzero
        // theta1 both rows show the same number.
        ci = state.phase_velocity1z;
        MaestroG.subscripter3("u", "2", "x", "", "", g, font_size, s34, y_coord);
        MaestroG.superscripter(" [ m s", "-1", " ]", g, font_size, x_units, y_coord);
        if (state.theta1 == 0) {
            g.setFont(normalfont);
            g.drawString(u, s50, y_coord);
            g.drawImage(infinity, s50 + l, y_coord - infinity.getHeight(), this);
        } else {
            Write(g, ci, font_size, s50, y_coord);
        }

        // apparent_phase_velocity_2_z
        y_coord += state.s14 + state.s1;
        // Both branches draw the same label and units; only the value differs: phase_velocity2x
        // below theta_c, and the infinity image at or above it.
        if (state.theta1 < theta_c) {
            ci = state.phase_velocity2x;
            MaestroG.subscripter3("u", "2", "z", "", "", g, font_size, s34, y_coord);
            MaestroG.superscripter(" [ m s", "-1", " ]", g, font_size, x_units, y_coord);
            Write(g, ci, font_size, s50, y_coord);
        } else {
            MaestroG.subscripter3("u", "2", "z", "", "", g, font_size, s34, y_coord);
            MaestroG.superscripter(" [ m s", "-1", " ]", g, font_size, x_units, y_coord);
            g.setFont(normalfont);
            g.drawString(u, s50, y_coord);
            g.drawImage(infinity, s50 + l, y_coord - infinity.getHeight(), this);
        }
        // Leaves normalfont selected on the buffer when the pass ends.
        g.setFont(normalfont);
    }

    /**
     * Formats value in a scientific style by testing one decade at a time from 1e-15 up to 1e21;
     * it scales the value into a mantissa, passes it through MaestroA.rounder with 5, and hands "x
     * 10" plus the exponent to MaestroG.superscripter as a superscript.
     */
    public void Write(Graphics g, double value, int font_size, int x_coord, int y_coord) {

        // Anything below 1e-15, including zero and every negative value, prints as 0.0; a NaN
        // fails every comparison in the chain, so nothing is drawn for it.
        if (value < 1.e-15) {
            MaestroG.superscripter("  =  0.0", "", " ", g, font_size, x_coord, y_coord);
        } else if (value >= 1.e-15 && value < 1.e-14) {
            MaestroG.superscripter("  =  " + MaestroA.rounder(value * 1.e15, 5) + "  x  10", "-15", " ", g, font_size, x_coord, y_coord);
        } else if (value >= 1.e-14 && value < 1.e-13) {
            MaestroG.superscripter("  =  " + MaestroA.rounder(value * 1.e14, 5) + "  x  10", "-14", " ", g, font_size, x_coord, y_coord);
        } else if (value >= 1.e-13 && value < 1.e-12) {
            MaestroG.superscripter("  =  " + MaestroA.rounder(value * 1.e13, 5) + "  x  10", "-13", " ", g, font_size, x_coord, y_coord);
        } else if (value >= 1.e-12 && value < 1.e-11) {
            MaestroG.superscripter("  =  " + MaestroA.rounder(value * 1.e12, 5) + "  x  10", "-12", " ", g, font_size, x_coord, y_coord);
        } else if (value >= 1.e-11 && value < 1.e-10) {
            MaestroG.superscripter("  =  " + MaestroA.rounder(value * 1.e11, 5) + "  x  10", "-11", " ", g, font_size, x_coord, y_coord);
        } else if (value >= 1.e-10 && value < 1.e-9) {
            MaestroG.superscripter("  =  " + MaestroA.rounder(value * 1.e10, 5) + "  x  10", "-10", " ", g, font_size, x_coord, y_coord);
        } else if (value >= 1.e-9 && value < 1.e-8) {
            MaestroG.superscripter("  =  " + MaestroA.rounder(value * 1.e9, 5) + "  x  10", "-9", " ", g, font_size, x_coord, y_coord);
        } else if (value >= 1.e-8 && value < 1.e-7) {
            MaestroG.superscripter("  =  " + MaestroA.rounder(value * 1.e8, 5) + "  x  10", "-8", " ", g, font_size, x_coord, y_coord);
        } else if (value >= 1.e-7 && value < 1.e-6) {
            // Worked example: 6.3e-7 lands in this branch, is multiplied by 1e7 to give a mantissa
            // of 6.3 before rounding, and is drawn as "  =  6.3  x  10" with the superscript -7.
            MaestroG.superscripter("  =  " + MaestroA.rounder(value * 1.e7, 5) + "  x  10", "-7", " ", g, font_size, x_coord, y_coord);
        } else if (value >= 1.e-6 && value < 1.e-5) {
            MaestroG.superscripter("  =  " + MaestroA.rounder(value * 1.e6, 5) + "  x  10", "-6", " ", g, font_size, x_coord, y_coord);
        } else if (value >= 1.e-5 && value < 1.e-4) {
            MaestroG.superscripter("  =  " + MaestroA.rounder(value * 100000., 5) + "  x  10", "-5", " ", g, font_size, x_coord, y_coord);
        } else if (value >= 1.e-4 && value < 1.e-3) {
            MaestroG.superscripter("  =  " + MaestroA.rounder(value * 10000., 5) + "  x  10", "-4", " ", g, font_size, x_coord, y_coord);
        } else if (value >= 1.e-3 && value < 1.e-2) {
            MaestroG.superscripter("  =  " + MaestroA.rounder(value * 1000., 5) + "  x  10", "-3", " ", g, font_size, x_coord, y_coord);
        } else if (value >= 1.e-2 && value < 1.e-1) {
            MaestroG.superscripter("  =  " + MaestroA.rounder(value * 100., 5) + "  x  10", "-2", " ", g, font_size, x_coord, y_coord);
        } else if (value >= 1.e-1 && value < 1.e0) {
            MaestroG.superscripter("  =  " + MaestroA.rounder(value * 10., 5) + "  x  10", "-1", " ", g, font_size, x_coord, y_coord);
        } else if (value >= 1.e0 && value < 1.e1) {
            // Values from 1 up to but not including 100 are shown with no power of ten; 42.5 is
            // drawn as "  =  " followed by its rounded form.
            MaestroG.superscripter("  =  " + MaestroA.rounder(value, 5) + "  ", "", " ", g, font_size, x_coord, y_coord);
        } else if (value >= 1.e1 && value < 1.e2) {
            MaestroG.superscripter("  =  " + MaestroA.rounder(value, 5) + "  ", "", " ", g, font_size, x_coord, y_coord);
        } else if (value >= 1.e2 && value < 1.e3) {
            // From 100 upward the mantissa again falls in [1, 10): 2500 reaches the 1e3 branch, is
            // scaled by 1e-3 to 2.5, and is shown with the superscript 3.
            MaestroG.superscripter("  =  " + MaestroA.rounder(value * 1.e-2, 5) + "  x  10", "2", " ", g, font_size, x_coord, y_coord);
        } else if (value >= 1.e3 && value < 1.e4) {
            MaestroG.superscripter("  =  " + MaestroA.rounder(value * 1.e-3, 5) + "  x  10", "3", " ", g, font_size, x_coord, y_coord);
        } else if (value >= 1.e4 && value < 1.e5) {
            MaestroG.superscripter("  =  " + MaestroA.rounder(value * 1.e-4, 5) + "  x  10", "4", " ", g, font_size, x_coord, y_coord);
        } else if (value >= 1.e5 && value < 1.e6) {
            MaestroG.superscripter("  =  " + MaestroA.rounder(value * 1.e-5, 5) + "  x  10", "5", " ", g, font_size, x_coord, y_coord);
        } else if (value >= 1.e6 && value < 1.e7) {
            MaestroG.superscripter("  =  " + MaestroA.rounder(value * 1.e-6, 5) + "  x  10", "6", " ", g, font_size, x_coord, y_coord);
        } else if (value >= 1.e7 && value < 1.e8) {
            MaestroG.superscripter("  =  " + MaestroA.rounder(value * 1.e-7, 5) + "  x  10", "7", " ", g, font_size, x_coord, y_coord);
        } else if (value >= 1.e8 && value < 1.e9) {
            MaestroG.superscripter("  =  " + MaestroA.rounder(value * 1.e-8, 5) + "  x  10", "8", " ", g, font_size, x_coord, y_coord);
        } else if (value >= 1.e9 && value < 1.e10) {
            MaestroG.superscripter("  =  " + MaestroA.rounder(value * 1.e-9, 5) + "  x  10", "9", " ", g, font_size, x_coord, y_coord);
        } else if (value >= 1.e10 && value < 1.e11) {
            MaestroG.superscripter("  =  " + MaestroA.rounder(value * 1.e-10, 5) + "  x  10", "10", " ", g, font_size, x_coord, y_coord);
        } else if (value >= 1.e11 && value < 1.e12) {
            MaestroG.superscripter("  =  " + MaestroA.rounder(value * 1.e-11, 5) + "  x  10", "11", " ", g, font_size, x_coord, y_coord);
        } else if (value >= 1.e12 && value < 1.e13) {
            MaestroG.superscripter("  =  " + MaestroA.rounder(value * 1.e-12, 5) + "  x  10", "12", " ", g, font_size, x_coord, y_coord);
        } else if (value >= 1.e13 && value < 1.e14) {
            MaestroG.superscripter("  =  " + MaestroA.rounder(value * 1.e-13, 5) + "  x  10", "13", " ", g, font_size, x_coord, y_coord);
        } else if (value >= 1.e14 && value < 1.e15) {
            MaestroG.superscripter("  =  " + MaestroA.rounder(value * 1.e-14, 5) + "  x  10", "14", " ", g, font_size, x_coord, y_coord);
        } else if (value >= 1.e15 && value < 1.e16) {
            MaestroG.superscripter("  =  " + MaestroA.rounder(value * 1.e-15, 5) + "  x  10", "15", " ", g, font_size, x_coord, y_coord);
        } else if (value >= 1.e16 && value < 1.e17) {
            MaestroG.superscripter("  =  " + MaestroA.rounder(value * 1.e-16, 5) + "  x  10", "16", " ", g, font_size, x_coord, y_coord);
        } else if (value >= 1.e17 && value < 1.e18) {
            MaestroG.superscripter("  =  " + MaestroA.rounder(value * 1.e-17, 5) + "  x  10", "17", " ", g, font_size, x_coord, y_coord);
        } else if (value >= 1.e18 && value < 1.e19) {
            MaestroG.superscripter("  =  " + MaestroA.rounder(value * 1.e-18, 5) + "  x  10", "18", " ", g, font_size, x_coord, y_coord);
        } else if (value >= 1.e19 && value < 1.e20) {
            MaestroG.superscripter("  =  " + MaestroA.rounder(value * 1.e-19, 5) + "  x  10", "19", " ", g, font_size, x_coord, y_coord);
        } else if (value >= 1.e20 && value < 1.e21) {
            MaestroG.superscripter("  =  " + MaestroA.rounder(value * 1.e-20, 5) + "  x  10", "20", " ", g, font_size, x_coord, y_coord);
        } else if (value >= 1.e21) {
            // From 1e21 upward the raw double is printed through String.valueOf, which Java writes
            // in its own E notation, for example 1.0E21, with no superscript and no rounding.
            MaestroG.superscripter("  =  " + String.valueOf(value) + "", "", " ", g, font_size, x_coord, y_coord);
        }

    }

    /**
     * Uses the same decade ladder as Write, but every nonzero result is prefixed with "- j ", so a
     * positive input v reads as minus j times v; inputs below 1e-15 still print as a plain 0.0
     * without the j.
     */
    public void WriteC(Graphics g, double value, int font_size, int x_coord, int y_coord) {

        if (value < 1.e-15) {
            MaestroG.superscripter("  =  0.0", "", " ", g, font_size, x_coord, y_coord);
        } else if (value >= 1.e-15 && value < 1.e-14) {
            MaestroG.superscripter("  =  - j " + MaestroA.rounder(value * 1.e15, 5) + "  x  10", "-15", " ", g, font_size, x_coord, y_coord);
        } else if (value >= 1.e-14 && value < 1.e-13) {
            MaestroG.superscripter("  =  - j " + MaestroA.rounder(value * 1.e14, 5) + "  x  10", "-14", " ", g, font_size, x_coord, y_coord);
        } else if (value >= 1.e-13 && value < 1.e-12) {
            MaestroG.superscripter("  =  - j " + MaestroA.rounder(value * 1.e13, 5) + "  x  10", "-13", " ", g, font_size, x_coord, y_coord);
        } else if (value >= 1.e-12 && value < 1.e-11) {
            MaestroG.superscripter("  =  - j " + MaestroA.rounder(value * 1.e12, 5) + "  x  10", "-12", " ", g, font_size, x_coord, y_coord);
        } else if (value >= 1.e-11 && value < 1.e-10) {
            MaestroG.superscripter("  =  - j " + MaestroA.rounder(value * 1.e11, 5) + "  x  10", "-11", " ", g, font_size, x_coord, y_coord);
        } else if (value >= 1.e-10 && value < 1.e-9) {
            MaestroG.superscripter("  =  - j " + MaestroA.rounder(value * 1.e10, 5) + "  x  10", "-10", " ", g, font_size, x_coord, y_coord);
        } else if (value >= 1.e-9 && value < 1.e-8) {
            MaestroG.superscripter("  =  - j " + MaestroA.rounder(value * 1.e9, 5) + "  x  10", "-9", " ", g, font_size, x_coord, y_coord);
        } else if (value >= 1.e-8 && value < 1.e-7) {
            MaestroG.superscripter("  =  - j " + MaestroA.rounder(value * 1.e8, 5) + "  x  10", "-8", " ", g, font_size, x_coord, y_coord);
        } else if (value >= 1.e-7 && value < 1.e-6) {
            MaestroG.superscripter("  =  - j " + MaestroA.rounder(value * 1.e7, 5) + "  x  10", "-7", " ", g, font_size, x_coord, y_coord);
        } else if (value >= 1.e-6 && value < 1.e-5) {
            MaestroG.superscripter("  =  - j " + MaestroA.rounder(value * 1.e6, 5) + "  x  10", "-6", " ", g, font_size, x_coord, y_coord);
        } else if (value >= 1.e-5 && value < 1.e-4) {
            MaestroG.superscripter("  =  - j " + MaestroA.rounder(value * 100000., 5) + "  x  10", "-5", " ", g, font_size, x_coord, y_coord);
        } else if (value >= 1.e-4 && value < 1.e-3) {
            MaestroG.superscripter("  =  - j " + MaestroA.rounder(value * 10000., 5) + "  x  10", "-4", " ", g, font_size, x_coord, y_coord);
        } else if (value >= 1.e-3 && value < 1.e-2) {
            MaestroG.superscripter("  =  - j " + MaestroA.rounder(value * 1000., 5) + "  x  10", "-3", " ", g, font_size, x_coord, y_coord);
        } else if (value >= 1.e-2 && value < 1.e-1) {
            MaestroG.superscripter("  =  - j " + MaestroA.rounder(value * 100., 5) + "  x  10", "-2", " ", g, font_size, x_coord, y_coord);
        } else if (value >= 1.e-1 && value < 1.e0) {
            MaestroG.superscripter("  =  - j " + MaestroA.rounder(value * 10., 5) + "  x  10", "-1", " ", g, font_size, x_coord, y_coord);
        } else if (value >= 1.e0 && value < 1.e1) {
            // As in Write, values from 1 to below 100 appear without an exponent; for example, 3.7
            // is drawn as "  =  - j " followed by its rounded form.
            MaestroG.superscripter("  =  - j " + MaestroA.rounder(value, 5) + "  ", "", " ", g, font_size, x_coord, y_coord);
        } else if (value >= 1.e1 && value < 1.e2) {
            MaestroG.superscripter("  =  - j " + MaestroA.rounder(value, 5) + "  ", "", " ", g, font_size, x_coord, y_coord);
        } else if (value >= 1.e2 && value < 1.e3) {
            MaestroG.superscripter("  =  - j " + MaestroA.rounder(value * 1.e-2, 5) + "  x  10", "2", " ", g, font_size, x_coord, y_coord);
        } else if (value >= 1.e3 && value < 1.e4) {
            MaestroG.superscripter("  =  - j " + MaestroA.rounder(value * 1.e-3, 5) + "  x  10", "3", " ", g, font_size, x_coord, y_coord);
        } else if (value >= 1.e4 && value < 1.e5) {
            MaestroG.superscripter("  =  - j " + MaestroA.rounder(value * 1.e-4, 5) + "  x  10", "4", " ", g, font_size, x_coord, y_coord);
        } else if (value >= 1.e5 && value < 1.e6) {
            // Worked example: 250000 falls in [1e5, 1e6), is scaled by 1e-5 to 2.5, and is drawn
            // as "  =  - j 2.5  x  10" with the superscript 5.
            MaestroG.superscripter("  =  - j " + MaestroA.rounder(value * 1.e-5, 5) + "  x  10", "5", " ", g, font_size, x_coord, y_coord);
        } else if (value >= 1.e6 && value < 1.e7) {
            MaestroG.superscripter("  =  - j " + MaestroA.rounder(value * 1.e-6, 5) + "  x  10", "6", " ", g, font_size, x_coord, y_coord);
        } else if (value >= 1.e7 && value < 1.e8) {
            MaestroG.superscripter("  =  - j " + MaestroA.rounder(value * 1.e-7, 5) + "  x  10", "7", " ", g, font_size, x_coord, y_coord);
        } else if (value >= 1.e8 && value < 1.e9) {
            MaestroG.superscripter("  =  - j " + MaestroA.rounder(value * 1.e-8, 5) + "  x  10", "8", " ", g, font_size, x_coord, y_coord);
        } else if (value >= 1.e9 && value < 1.e10) {
            MaestroG.superscripter("  =  - j " + MaestroA.rounder(value * 1.e-9, 5) + "  x  10", "9", " ", g, font_size, x_coord, y_coord);
        } else if (value >= 1.e10 && value < 1.e11) {
            MaestroG.superscripter("  =  - j " + MaestroA.rounder(value * 1.e-10, 5) + "  x  10", "10", " ", g, font_size, x_coord, y_coord);
        } else if (value >= 1.e11 && value < 1.e12) {
            MaestroG.superscripter("  =  - j " + MaestroA.rounder(value * 1.e-11, 5) + "  x  10", "11", " ", g, font_size, x_coord, y_coord);
        } else if (value >= 1.e12 && value < 1.e13) {
            MaestroG.superscripter("  =  - j " + MaestroA.rounder(value * 1.e-12, 5) + "  x  10", "12", " ", g, font_size, x_coord, y_coord);
        } else if (value >= 1.e13 && value < 1.e14) {
            MaestroG.superscripter("  =  - j " + MaestroA.rounder(value * 1.e-13, 5) + "  x  10", "13", " ", g, font_size, x_coord, y_coord);
        } else if (value >= 1.e14 && value < 1.e15) {
            MaestroG.superscripter("  =  - j " + MaestroA.rounder(value * 1.e-14, 5) + "  x  10", "14", " ", g, font_size, x_coord, y_coord);
        } else if (value >= 1.e15 && value < 1.e16) {
            MaestroG.superscripter("  =  - j " + MaestroA.rounder(value * 1.e-15, 5) + "  x  10", "15", " ", g, font_size, x_coord, y_coord);
        } else if (value >= 1.e16 && value < 1.e17) {
            MaestroG.superscripter("  =  - j " + MaestroA.rounder(value * 1.e-16, 5) + "  x  10", "16", " ", g, font_size, x_coord, y_coord);
        } else if (value >= 1.e17 && value < 1.e18) {
            MaestroG.superscripter("  =  - j " + MaestroA.rounder(value * 1.e-17, 5) + "  x  10", "17", " ", g, font_size, x_coord, y_coord);
        } else if (value >= 1.e18 && value < 1.e19) {
            MaestroG.superscripter("  =  - j " + MaestroA.rounder(value * 1.e-18, 5) + "  x  10", "18", " ", g, font_size, x_coord, y_coord);
        } else if (value >= 1.e19 && value < 1.e20) {
            MaestroG.superscripter("  =  - j " + MaestroA.rounder(value * 1.e-19, 5) + "  x  10", "19", " ", g, font_size, x_coord, y_coord);
        } else if (value >= 1.e20 && value < 1.e21) {
            MaestroG.superscripter("  =  - j " + MaestroA.rounder(value * 1.e-20, 5) + "  x  10", "20", " ", g, font_size, x_coord, y_coord);
        } else if (value >= 1.e21) {
            // At 1e21 and above, the magnitude after "- j " is Java's own double notation from
            // String.valueOf, with no rounding or superscript.
            MaestroG.superscripter("  =  - j " + String.valueOf(value) + "", "", " ", g, font_size, x_coord, y_coord);
        }

    }

}
