import java.awt.Font;
import java.awt.Graphics;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Draws text with inline markup in the Graphics' current font and colour. The tags
 * *subscript* ... *end-subscript*, *superscript* ... *end-superscript*, *italicize* ...
 * *end-italicize* and *bold* ... *end-bold* switch the style of the text between them; the tags
 * themselves are not drawn.
 */
public class STR {

    /**
     * Group 1 is "end-" on a closing tag and group 2 the style; any other *...* text is drawn as
     * it stands.
     */
    private static final Pattern TAG = Pattern.compile("\\*(end-)?(subscript|superscript|italicize|bold)\\*");

    public static void displayString(String text, Graphics g, int x, int y) {
        Font base = g.getFont();
        boolean sub = false, sup = false, italic = false, bold = false;
        Matcher m = TAG.matcher(text);
        int from = 0;
        while (true) {
            boolean found = m.find();
            String piece = text.substring(from, found ? m.start() : text.length());
            if (!piece.isEmpty()) {
                // Styles add to the base font's own, so a closing tag cannot remove a style the
                // base font already has.
                int style = base.getStyle() | (italic ? Font.ITALIC : 0) | (bold ? Font.BOLD : 0);
                // A 16-point base draws sub- and superscripts at 12; the floor of 1 keeps tiny
                // fonts drawable.
                int size = (sub || sup) ? Math.max(1, base.getSize() * 3 / 4) : base.getSize();
                Font f = base.deriveFont(style, size);
                g.setFont(f);
                // At a 12-point base a subscript moves 4 down, a superscript 6 up. Subscript wins
                // when both are on.
                int dy = sub ? base.getSize() / 3 : sup ? -base.getSize() / 2 : 0;
                g.drawString(piece, x, y + dy);
                // Advance by the font actually drawn, so the next piece starts where this one
                // ends.
                x += g.getFontMetrics(f).stringWidth(piece);
            }
            if (!found) break;
            boolean on = m.group(1) == null;
            switch (m.group(2)) {
                case "subscript": sub = on; break;
                case "superscript": sup = on; break;
                case "italicize": italic = on; break;
                default: bold = on;
            }
            from = m.end();
        }
        // Leaves the caller's font as it was.
        g.setFont(base);
    }
}
