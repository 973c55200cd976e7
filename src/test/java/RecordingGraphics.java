/*
 * Wraps a real Graphics2D that draws onto an in-memory image and passes every call through to it.
 * Along the way it logs the text sent through the two plain-string drawString overloads and counts
 * polyline calls and some image calls. Tests render with it, then read strings directly or through
 * the values methods. Those methods pick out pieces that begin with " = " and turn each into a
 * number with value.
 */
import java.awt.*;
import java.awt.font.FontRenderContext;
import java.awt.font.GlyphVector;
import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;
import java.awt.image.BufferedImageOp;
import java.awt.image.ImageObserver;
import java.awt.image.RenderedImage;
import java.awt.image.renderable.RenderableImage;
import java.text.AttributedCharacterIterator;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Test helper: draws into an image and records the strings drawn, in order, with the images and
 * polylines counted.
 */
class RecordingGraphics extends Graphics2D {
    /**
     * Strings in call order, duplicates kept; only drawString overloads taking a String add to
     * this list.
     */
    final List<String> strings = new ArrayList<>();
    /**
     * images goes up for the drawImage overloads that place an Image by int coordinates; the
     * AffineTransform and BufferedImageOp forms and the rendered/renderable image calls pass
     * through uncounted. polylines counts calls, not points.
     */
    int images, polylines;
    /**
     * Delegate that does the real rendering; every override forwards to it, so colour, font, clip
     * and transform state all live there.
     */
    private final Graphics2D d;

    RecordingGraphics() {
        // A 700 by 700 RGB image gives the delegate a real surface, so font metrics and drawing
        // behave normally; the pixels are never read here.
        this(new BufferedImage(700, 700, BufferedImage.TYPE_INT_RGB).createGraphics());
    }

    private RecordingGraphics(Graphics2D d) {
        this.d = d;
    }

    /** The numbers of the " = ..." pieces, in order. */
    List<Double> values() {
        List<Double> v = new ArrayList<>();
        // Each match is parsed by value, so a " = " piece whose remaining text is not a number, H,
        // E or a minus sign throws NumberFormatException.
        for (String s : strings) if (s.startsWith(" = ")) v.add(value(s));
        return v;
    }

    /** The numbers of the " = ..." pieces that follow the letter and its subscript, in order. */
    List<Double> values(String letter, String subscript) {
        List<Double> v = new ArrayList<>();
        // The bound i + 2 < size keeps the three-string window in range, so fewer than three
        // strings gives an empty list. Example: strings ["F", "1", " = - H"] with ("F", "1")
        // yields [-1.0].
        for (int i = 0; i + 2 < strings.size(); i++) {
            if (strings.get(i).equals(letter) && strings.get(i + 1).equals(subscript) && strings.get(i + 2).startsWith(" = ")) {
                v.add(value(strings.get(i + 2)));
            }
        }
        return v;
    }

    /** " = - H" is -1, " = E" is 1, " = 0.5 H" is 0.5. */
    private static double value(String s) {
        // Drops the leading " = " and one trailing H or E, along with a single space before it if
        // present; " = -0.25 E" becomes "-0.25".
        String t = s.substring(3).replaceAll(" ?[HE]$", "").trim();
        // Empty text after stripping means the symbol stood alone, so coefficient 1; a lone minus
        // means -1; anything else must parse as a double.
        return t.isEmpty() ? 1.0 : t.equals("-") ? -1.0 : Double.parseDouble(t);
    }

    /**
     * Recorded before forwarding, so the list order matches call order even if the delegate
     * throws.
     */
    public void drawString(String s, int x, int y) { strings.add(s); d.drawString(s, x, y); }
    public void drawString(String s, float x, float y) { strings.add(s); d.drawString(s, x, y); }
    /**
     * Only this overload counts as a polyline; drawPolygon and draw(Shape) do not.
     */
    public void drawPolyline(int[] x, int[] y, int n) { polylines++; d.drawPolyline(x, y, n); }
    public boolean drawImage(Image i, int x, int y, ImageObserver o) { images++; return d.drawImage(i, x, y, o); }

    /**
     * Attributed text and glyph vectors are drawn but never added to strings.
     */
    public void drawString(AttributedCharacterIterator i, int x, int y) { d.drawString(i, x, y); }
    public void drawString(AttributedCharacterIterator i, float x, float y) { d.drawString(i, x, y); }
    public void draw(Shape s) { d.draw(s); }
    public boolean drawImage(Image i, AffineTransform t, ImageObserver o) { return d.drawImage(i, t, o); }
    public void drawImage(BufferedImage i, BufferedImageOp op, int x, int y) { d.drawImage(i, op, x, y); }
    public void drawRenderedImage(RenderedImage i, AffineTransform t) { d.drawRenderedImage(i, t); }
    public void drawRenderableImage(RenderableImage i, AffineTransform t) { d.drawRenderableImage(i, t); }
    public void drawGlyphVector(GlyphVector g, float x, float y) { d.drawGlyphVector(g, x, y); }
    public void fill(Shape s) { d.fill(s); }
    public boolean hit(Rectangle r, Shape s, boolean onStroke) { return d.hit(r, s, onStroke); }
    public GraphicsConfiguration getDeviceConfiguration() { return d.getDeviceConfiguration(); }
    public void setComposite(Composite c) { d.setComposite(c); }
    public void setPaint(Paint p) { d.setPaint(p); }
    public void setStroke(Stroke s) { d.setStroke(s); }
    public void setRenderingHint(RenderingHints.Key k, Object v) { d.setRenderingHint(k, v); }
    public Object getRenderingHint(RenderingHints.Key k) { return d.getRenderingHint(k); }
    public void setRenderingHints(Map<?, ?> m) { d.setRenderingHints(m); }
    public void addRenderingHints(Map<?, ?> m) { d.addRenderingHints(m); }
    public RenderingHints getRenderingHints() { return d.getRenderingHints(); }
    public void translate(int x, int y) { d.translate(x, y); }
    public void translate(double x, double y) { d.translate(x, y); }
    public void rotate(double t) { d.rotate(t); }
    public void rotate(double t, double x, double y) { d.rotate(t, x, y); }
    public void scale(double x, double y) { d.scale(x, y); }
    public void shear(double x, double y) { d.shear(x, y); }
    public void transform(AffineTransform t) { d.transform(t); }
    public void setTransform(AffineTransform t) { d.setTransform(t); }
    public AffineTransform getTransform() { return d.getTransform(); }
    public Paint getPaint() { return d.getPaint(); }
    public Composite getComposite() { return d.getComposite(); }
    public void setBackground(Color c) { d.setBackground(c); }
    public Color getBackground() { return d.getBackground(); }
    public Stroke getStroke() { return d.getStroke(); }
    public void clip(Shape s) { d.clip(s); }
    public FontRenderContext getFontRenderContext() { return d.getFontRenderContext(); }
    /**
     * The copy wraps a fresh RecordingGraphics with its own empty list and zero counters, so
     * drawing done through a created copy shows up only in that copy, not in this instance's
     * strings, images or polylines.
     */
    public Graphics create() { return new RecordingGraphics((Graphics2D) d.create()); }
    public Color getColor() { return d.getColor(); }
    public void setColor(Color c) { d.setColor(c); }
    public void setPaintMode() { d.setPaintMode(); }
    public void setXORMode(Color c) { d.setXORMode(c); }
    public Font getFont() { return d.getFont(); }
    public void setFont(Font f) { d.setFont(f); }
    public FontMetrics getFontMetrics(Font f) { return d.getFontMetrics(f); }
    public Rectangle getClipBounds() { return d.getClipBounds(); }
    public void clipRect(int x, int y, int w, int h) { d.clipRect(x, y, w, h); }
    public void setClip(int x, int y, int w, int h) { d.setClip(x, y, w, h); }
    public Shape getClip() { return d.getClip(); }
    public void setClip(Shape s) { d.setClip(s); }
    public void copyArea(int x, int y, int w, int h, int dx, int dy) { d.copyArea(x, y, w, h, dx, dy); }
    public void drawLine(int a, int b, int c, int e) { d.drawLine(a, b, c, e); }
    public void fillRect(int x, int y, int w, int h) { d.fillRect(x, y, w, h); }
    public void clearRect(int x, int y, int w, int h) { d.clearRect(x, y, w, h); }
    public void drawRoundRect(int x, int y, int w, int h, int a, int b) { d.drawRoundRect(x, y, w, h, a, b); }
    public void fillRoundRect(int x, int y, int w, int h, int a, int b) { d.fillRoundRect(x, y, w, h, a, b); }
    public void drawOval(int x, int y, int w, int h) { d.drawOval(x, y, w, h); }
    public void fillOval(int x, int y, int w, int h) { d.fillOval(x, y, w, h); }
    public void drawArc(int x, int y, int w, int h, int a, int b) { d.drawArc(x, y, w, h, a, b); }
    public void fillArc(int x, int y, int w, int h, int a, int b) { d.fillArc(x, y, w, h, a, b); }
    public void drawPolygon(int[] x, int[] y, int n) { d.drawPolygon(x, y, n); }
    public void fillPolygon(int[] x, int[] y, int n) { d.fillPolygon(x, y, n); }
    /**
     * Scaled and background-colour image overloads count the same as the plain one, one per call.
     */
    public boolean drawImage(Image i, int x, int y, int w, int h, ImageObserver o) { images++; return d.drawImage(i, x, y, w, h, o); }
    public boolean drawImage(Image i, int x, int y, Color c, ImageObserver o) { images++; return d.drawImage(i, x, y, c, o); }
    public boolean drawImage(Image i, int x, int y, int w, int h, Color c, ImageObserver o) { images++; return d.drawImage(i, x, y, w, h, c, o); }
    /**
     * Source-to-destination rectangle forms also add one per call regardless of the area copied.
     */
    public boolean drawImage(Image i, int a, int b, int c, int e, int f, int g, int h, int j, ImageObserver o) { images++; return d.drawImage(i, a, b, c, e, f, g, h, j, o); }
    public boolean drawImage(Image i, int a, int b, int c, int e, int f, int g, int h, int j, Color k, ImageObserver o) { images++; return d.drawImage(i, a, b, c, e, f, g, h, j, k, o); }
    /**
     * Only the delegate is disposed; strings and the counters remain readable afterwards.
     */
    public void dispose() { d.dispose(); }
}
