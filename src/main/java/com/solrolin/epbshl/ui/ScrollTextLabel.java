package com.solrolin.epbshl.ui;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.font.FontRenderContext;
import java.awt.font.TextLayout;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;

import javax.swing.JFrame;
import javax.swing.JLabel;

/**
 * This class is a text scroll panel that can be easily reusable everywhere in
 * an application. This class is a JLabel implementation, that able to show
 * scrolling of strings continuously.
 * 
 */
public class ScrollTextLabel extends JLabel {

    /** Constructor. */
    public ScrollTextLabel() {
        // Hovering pauses the scroll without stopping the thread, and leaving resumes from the
        // same offset.
        addMouseListener(new MouseAdapter() {
            @Override
            public void mouseEntered(MouseEvent e) {
                halt = true;
            }

            @Override
            public void mouseExited(MouseEvent e) {
                halt = false;
            }
        });
    }

    /**
     * Paints the ScrollTextLabel object on the specified Graphics.
     * 
     * @param g
     *            the Graphics object used for painting
     */
    @Override
    public void paint(final Graphics g) {
        if (text != null) {
            g.setClip(0, 0, imageSize.width, imageSize.height);
            final int localOffset = currOffset; // read the offset once so both
                                                // halves of the image are drawn
                                                // with the same value
            g.drawImage(image, -localOffset, 0, this);
            // The second copy starts where the first ends, so the text wraps round. With width 400
            // and offset 150, the first copy covers x -150 to 249 and the second 250 to 649,
            // clipped at 399.
            g.drawImage(image, imageSize.width - localOffset, 0, this);
        } else {
            super.paint(g);
        }
    }

    /**
     * Starts scrolling a piece of text horizontally.
     * 
     * @param text
     *            the text to be scrolled
     * @param identifier
     *            a String or any identifier object
     */
    public void scrollText(final String text, final Object identifier) {
        // A null text throws NullPointerException here. Passing the current text again keeps the
        // running scroll and leaves the identifier unchanged.
        if (text.equals(this.text)) {
            return;
        }

        // Must run before the new text is stored, because stopScrolling sets text to null.
        final Dimension sizeBeforeStop = getSize();
        stopScrolling();
        setSize(sizeBeforeStop);

        this.text = text;
        this.identifier = identifier;
        currOffset = 0;

        // The image must exist before the thread starts, since each tick takes the offset modulo
        // imageSize.width.
        buildImage(this.text);

        scrollingThread = new ScrollingThread();
        scrollingThread.start();
    }

    /**
     * Determines if there is a ScrollingThread still running.
     * 
     * @return true if this label's scrolling thread is still alive
     */
    public boolean isScrolling() {
        // After stopScrolling this can stay true for up to one 75 ms sleep, or as long as the
        // pointer hovers.
        return scrollingThread != null && scrollingThread.isAlive();
    }

    /**
     * This method asks any existing scrolling thread to stop and clears the
     * displayed text. It does not wait for the thread to end.
     */
    public void stopScrolling() {
        if (scrollingThread != null) {
            scrollingThread.scheduleStop();
        }
        text = null;
        // TextLayout rejects an empty string, so a single space builds the blank image. Paint
        // ignores it while text is null, but the size is still reset.
        buildImage(" ");
        repaint();
    }

    /**
     * Builds an offscreen image for this object using the given text.
     */
    private void buildImage(final String text) {
        final RenderingHints renderHints = new RenderingHints(
                RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        renderHints.put(RenderingHints.KEY_RENDERING,
                RenderingHints.VALUE_RENDER_QUALITY);

        // The 1x1 scratch image gives a FontRenderContext with the drawing hints, so measured
        // bounds match the painted text.
        final BufferedImage scratchImage = new BufferedImage(1, 1,
                BufferedImage.TYPE_INT_RGB);
        final Graphics2D scratchG2 = scratchImage.createGraphics();
        scratchG2.setRenderingHints(renderHints);
        final FontRenderContext frc = scratchG2.getFontRenderContext();
        final TextLayout tl = new TextLayout(text, getFont(), frc);
        final Rectangle2D textBounds = tl.getBounds();

        final int textWidth = (int) Math.ceil(textBounds.getWidth());
        final int textHeight = (int) Math.ceil(textBounds.getHeight());
        final int horizontalPad = 10;
        final int verticalPad = 6;
        // Width follows the text only while the label has no size yet: text 57.3 wide gives 58 +
        // 10 = 68. Once sized, the current width is kept for every later text.
        imageSize = new Dimension(
                (getSize().width == 0 ? textWidth + horizontalPad
                        : getSize().width), textHeight + verticalPad);
        image = new BufferedImage(imageSize.width, imageSize.height,
                BufferedImage.TYPE_INT_RGB);

        final Graphics2D g2 = image.createGraphics();
        g2.setRenderingHints(renderHints);

        // getY is negative above the baseline, so a top of -11.2 gives 3 + 11 = 14, leaving about
        // 3 px above the glyphs.
        final int baselineOffset = verticalPad / 2 - (int) textBounds.getY();

        if (getParent() == null) {
            g2.setColor(getBackground()); // draw background color
        } else {
            g2.setColor(getParent().getBackground()); // draw background color
        }
        // The image is opaque, so it is filled with the parent's background to blend in.
        g2.fillRect(0, 0, imageSize.width, imageSize.height);
        g2.setColor(getForeground()); // draw foreground color
        tl.draw(g2, 0f, baselineOffset);
        scratchG2.dispose();
        scratchImage.flush();
        g2.dispose();

        // Pinning all sizes to the image keeps layouts from stretching the label past the painted
        // area.
        setMinimumSize(imageSize);
        setPreferredSize(imageSize);
        setMaximumSize(imageSize);
        setSize(imageSize);
    }

    /**
     * This thread invoke repeated repaints at a regular interval.
     */
    private class ScrollingThread extends Thread {
        @Override
        public void run() {
            try {
                while (true) {
                    Thread.sleep(75);
                    // The stop flag is not checked while halted, so a stopped thread stays alive
                    // until the pointer leaves.
                    if (halt) {
                        continue;
                    }
                    // One pixel per 75 ms, about 13 px a second. At width 400 the offset goes from
                    // 399 to 0.
                    synchronized (ScrollTextLabel.this) {
                        if (stopScheduled) {
                            break;
                        }
                        currOffset = (currOffset + 1) % imageSize.width;
                    }
                    repaint();
                }
            } catch (final Throwable t) {
                // do nothing since we are trying to stop
            }
        }

        public void scheduleStop() {
            synchronized (ScrollTextLabel.this) {
                stopScheduled = true;
            }
        }

        private boolean stopScheduled = false;
    }

    private String text;
    private BufferedImage image = null;
    private Dimension imageSize = null;
    private ScrollingThread scrollingThread = null;
    private Object identifier = null; // an identifier for the specific instance
                                      // of Object that calls this
                                      // ScrollTextLabel
    private volatile int currOffset;
    private volatile boolean halt;

    public Object getIdentifier() {
        return identifier;
    }

    // test code
    public static void main(final String[] args) throws Throwable {
        final ScrollTextLabel scrollTextLabel = new ScrollTextLabel();
        scrollTextLabel.setFont(new Font("Serif", Font.BOLD | Font.ITALIC, 14));
        scrollTextLabel.setPreferredSize(new Dimension(400, 20));
        scrollTextLabel.setForeground(Color.blue);
        
        final JFrame frame = new JFrame("ScrollText Demo");
        frame.getContentPane().add(scrollTextLabel);
        frame.pack();
        frame.setLocationRelativeTo(null);
        frame.setVisible(true);

        // Preferred width 400 and pack size the label first, so the image is 400 wide rather than
        // text-sized.
        scrollTextLabel.scrollText("Thanks", null);
        Thread.sleep(3000);
        scrollTextLabel.scrollText("Hello", null);
    }
}
