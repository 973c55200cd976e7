import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Stroke;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Line2D;

/**
 * Drawing helpers and formula writers. Each writer draws its strings left to right from the
 * baseline (x, y) in the given size and the Graphics' current colour: plain pieces at full size,
 * sub pieces smaller and lowered, sup pieces smaller and raised. The Graphics' font is restored
 * afterwards.
 */
public class MaestroG {

    /**
     * Draws an arrow head with its tip at (x, y). The graphs pass 5 for the head on top of the y
     * axis, which points up, and 7 for the head at the end of the x axis, which points right.
     */
    public static void drawArrow(int x, int y, int direction, Graphics g) {
        // Any direction other than 5 draws the right-pointing head.
        if (direction == 5) {
            // The head is 8 pixels long and 8 pixels across, whichever way it points.
            g.fillPolygon(new int[] {x, x - 4, x + 4}, new int[] {y, y + 8, y + 8}, 3);
        } else {
            g.fillPolygon(new int[] {x, x - 8, x - 8}, new int[] {y, y - 4, y + 4}, 3);
        }
    }

    public static void drawCircle(int x, int y, int r, Graphics g) {
        g.drawOval(x - r, y - r, 2 * r, 2 * r);
    }

    public static void fillCircle(int x, int y, int r, Graphics g) {
        g.fillOval(x - r, y - r, 2 * r, 2 * r);
    }

    public static void drawCircleThick(Graphics g, double x, double y, double r, int thickness, Color c) {
        stroke(g, new Ellipse2D.Double(x - r, y - r, 2 * r, 2 * r), thickness, c, false);
    }

    public static void fillCircleThick(Graphics g, double x, double y, double r, int thickness, Color c) {
        stroke(g, new Ellipse2D.Double(x - r, y - r, 2 * r, 2 * r), thickness, c, true);
    }

    public static void drawLineThick(Graphics g, double x1, double y1, double x2, double y2, int thickness, Color c) {
        stroke(g, new Line2D.Double(x1, y1, x2, y2), thickness, c, false);
    }

    private static void stroke(Graphics g, java.awt.Shape shape, int thickness, Color c, boolean fill) {
        Graphics2D g2 = (Graphics2D) g;
        // The stroke and colour are saved and restored, so the caller's Graphics is left as it
        // was.
        Stroke oldStroke = g2.getStroke();
        Color oldColor = g2.getColor();
        g2.setStroke(new BasicStroke(thickness));
        g2.setColor(c);
        if (fill) g2.fill(shape); else g2.draw(shape);
        g2.setStroke(oldStroke);
        g2.setColor(oldColor);
    }

    // ------------------------------------------------------------------ formula writers

    /** a, sup, c */
    public static void superscripter(String a, String sup, String c, Graphics g, int size, int x, int y) {
        new Row(g, size, Font.PLAIN, x, y).plain(a).sup(sup).plain(c).end();
    }

    /** a, sub, c */
    public static void subscripter(String a, String sub, String c, Graphics g, int size, int x, int y) {
        new Row(g, size, Font.PLAIN, x, y).plain(a).sub(sub).plain(c).end();
    }

    /** a, sub, c in bold */
    public static void subscripterB(String a, String sub, String c, Graphics g, int size, int x, int y) {
        new Row(g, size, Font.BOLD, x, y).plain(a).sub(sub).plain(c).end();
    }

    /** a, sub, c, with the first piece in a serif face for Greek symbols */
    public static void subscripterSS2(String a, String sub, String c, Graphics g, int size, int x, int y) {
        new Row(g, size, Font.PLAIN, x, y).serif(a).sub(sub).plain(c).end();
    }

    /** a, sub1 and sub2 as one subscript, sup, e */
    public static void subscripter3(String a, String sub1, String sub2, String sup, String e, Graphics g, int size, int x, int y) {
        // sub1 and sub2 form one subscript. sup is drawn after it, not above it.
        new Row(g, size, Font.PLAIN, x, y).plain(a).sub(sub1 + sub2).sup(sup).plain(e).end();
    }

    /** bold a with sub below sup at the same place, then d */
    public static void subscripterBsubsup2(String a, String sub, String sup, String d, Graphics g, int size, int x, int y) {
        new Row(g, size, Font.BOLD, x, y).plain(a).supsub(sup, sub).plain(d).end();
    }

    /** a, b, sub c, d, sub e, f, sub h */
    public static void subsubsub(String a, String b, String c, String d, String e, String f, String h, Graphics g, int size, int x, int y) {
        new Row(g, size, Font.PLAIN, x, y).plain(a + b).sub(c).plain(d).sub(e).plain(f).sub(h).end();
    }

    /** a, b, sub c, d, sub e, f, sub h, unit: " â" with a sub letter is a unit vector */
    public static void subsubsubUn(String a, String b, String c, String d, String e, String f, String h, String unit, Graphics g, int size, int x, int y) {
        new Row(g, size, Font.PLAIN, x, y).plain(a + b).sub(c).plain(d).sub(e).plain(f).sub(h).plain(unit).end();
    }

    /** a, b, sub c, d, sub e, the letter f with hat over it, unit */
    public static void subsubsubUn3(String a, String b, String c, String d, String e, String f, String hat, String unit, Graphics g, int size, int x, int y) {
        new Row(g, size, Font.PLAIN, x, y).plain(a + b).sub(c).plain(d).sub(e).plain(f).hat(hat).plain(unit).end();
    }

    /** a, b, sub c, d, sub e, f, sub h, j, sub k, " â", sub letter, unit */
    public static void subsubsubsubsub(String a, String b, String c, String d, String e, String f, String h, String j, String k,
            String l, String m, String unit, Graphics g, int size, int x, int y) {
        new Row(g, size, Font.PLAIN, x, y).plain(a + b).sub(c).plain(d).sub(e).plain(f).sub(h).plain(j).sub(k)
                .plain(l).sub(m).plain(unit).end();
    }

    /** a with sup above sub1 + sub2, d, sub e, the letter f with hat over it, unit */
    public static void supsubsubUn(String a, String sup, String sub1, String sub2, String d, String e, String f, String hat,
            String unit, Graphics g, int size, int x, int y) {
        new Row(g, size, Font.PLAIN, x, y).plain(a).supsub(sup, sub1 + sub2).plain(d).sub(e).plain(f).hat(hat).plain(unit).end();
    }

    /** a, b, sub c, d with sup e above f + h, j, sub k, l, sub m, the letter n with hat over it, unit */
    public static void supsubsubsubsub2(String a, String b, String c, String d, String e, String f, String h, String j,
            String k, String l, String m, String n, String hat, String unit, Graphics g, int size, int x, int y) {
        new Row(g, size, Font.PLAIN, x, y).plain(a + b).sub(c).plain(d).supsub(e, f + h).plain(j).sub(k).plain(l).sub(m)
                .plain(n).hat(hat).plain(unit).end();
    }

    /**
     * One formula row: a pen that moves right by the width of each piece it draws.
     */
    private static final class Row {
        private final Graphics g;
        private final Font saved;
        private final int size, style, y;
        private int x;
        // The last character drawn at full size, which a hat is centred over.
        private int lastCharX, lastCharW;

        Row(Graphics g, int size, int style, int x, int y) {
            this.g = g;
            this.saved = g.getFont();
            this.size = size;
            this.style = style;
            this.x = x;
            this.y = y;
        }

        Row plain(String s) {
            // Each piece builds a new Font from size and style, so the Graphics' own font has no
            // effect on the row.
            return draw(s, new Font("SansSerif", style, size), 0, true);
        }

        Row serif(String s) {
            return draw(s, new Font("Serif", style, size), 0, true);
        }

        Row sub(String s) {
            // With size 12, a sub is drawn 4 pixels below the baseline and a sup 6 pixels above
            // it, both at size 9.
            return draw(s, small(), size / 3, false);
        }

        Row sup(String s) {
            return draw(s, small(), -size / 2, false);
        }

        /** sup raised and sub lowered, both starting at the same x; the pen moves past the wider. */
        Row supsub(String sup, String sub) {
            // For example, with sup 10 pixels wide and sub 14 pixels wide from x = 50, both start
            // at 50 and the pen ends at 64.
            int start = x;
            sup(sup);
            int end = x;
            x = start;
            sub(sub);
            x = Math.max(x, end);
            return this;
        }

        /** Centres hat, in the small size, over the last full-size character. */
        Row hat(String hat) {
            // If no full-size piece has been drawn yet, lastCharW is 0 and the hat is skipped.
            if (hat.isEmpty() || lastCharW == 0) return this;
            Font f = small();
            g.setFont(f);
            int w = g.getFontMetrics(f).stringWidth(hat);
            // A hat does not move the pen. It sits at the height of a sup.
            g.drawString(hat, lastCharX + (lastCharW - w) / 2, y - size / 2);
            return this;
        }

        void end() {
            // Every writer must end with this, or the Graphics keeps the last piece's font.
            g.setFont(saved);
        }

        private Font small() {
            // For example, size 1 gives 3/4 = 0, which is raised to 1.
            return new Font("SansSerif", style, Math.max(1, size * 3 / 4));
        }

        private Row draw(String s, Font f, int dy, boolean full) {
            // An empty piece neither moves the pen nor changes the last character, which also
            // keeps substring below from seeing an empty string.
            if (s.isEmpty()) return this;
            g.setFont(f);
            FontMetrics fm = g.getFontMetrics(f);
            g.drawString(s, x, y + dy);
            if (full) {
                // Only full-size pieces update the last character, so a hat after a sub still
                // centres over the preceding plain text.
                lastCharW = fm.stringWidth(s.substring(s.length() - 1));
                // For example, drawing "ab" at x = 100 with "a" 6 wide and "b" 7 wide gives
                // lastCharX 106, lastCharW 7, and moves the pen to 113.
                lastCharX = x + fm.stringWidth(s) - lastCharW;
            }
            x += fm.stringWidth(s);
            return this;
        }
    }
}
