/*
 * Opens the Maker CP window, finds its crease pattern panel and text areas, and presses repeatedly
 * on one edge. It checks that the edge's drawn colour and both text areas follow each press. The
 * edge layer must hold 56 edges, matching the 56 bits of the constants.
 */
package zenriMex;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Component;
import java.awt.Frame;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

import mainPackage.MakerCP;

@Timeout(60)
class MakerCPTest {

	/**
	 * The low 56 bits set, one per edge; the next constant clears only bit 0.
	 */
	private static final String ALL = String.valueOf((1L << 56) - 1);
	private static final String ALL_BUT_FIRST = String.valueOf((1L << 56) - 2);

	@AfterEach
	void close() throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			for (Window w : Window.getWindows()) {
				w.dispose();
			}
		});
	}

	@Test
	void pressCyclesEdgeFromMountainToOutsideToValley() throws Exception {
		SwingUtilities.invokeAndWait(() -> MakerCP.main(new String[0]));
		JFrame frame = null;
		for (Frame f : Frame.getFrames()) {
			if (f.isDisplayable() && "Maker CP".equals(f.getTitle())) {
				frame = (JFrame) f;
			}
		}
		CPPanel panel = null;
		List<JTextArea> texts = new ArrayList<>();
		// Text areas are kept in the content pane's order.
		for (Component c : frame.getContentPane().getComponents()) {
			if (c instanceof CPPanel) {
				panel = (CPPanel) c;
			} else if (c instanceof JTextArea) {
				texts.add((JTextArea) c);
			}
		}
		int edges = 0;
		// The update step advances the iterator, so the loop only counts.
		for (Iterator<?> it = panel.getEdgeLayer().getObjects(); it.hasNext(); it.next()) {
			edges++;
		}
		assertEquals(56, edges);
		// (30,30) lies on edge 0 only, the diagonal of the top-left square
		assertEquals(0xFA0000, color(panel));

		// Each press moves edge 0 from red to gray to blue and back to red; the first text area
		// has bit 0 whenever the edge is red or blue, the second only when it is red.
		press(panel);
		assertEquals(0xC8C8C8, color(panel));
		assertEquals(ALL_BUT_FIRST, texts.get(0).getText());
		assertEquals(ALL_BUT_FIRST, texts.get(1).getText());

		press(panel);
		assertEquals(0x0000FA, color(panel));
		assertEquals(ALL, texts.get(0).getText());
		assertEquals(ALL_BUT_FIRST, texts.get(1).getText());

		press(panel);
		assertEquals(0xFA0000, color(panel));
		assertEquals(ALL, texts.get(1).getText());
	}

	private static void press(CPPanel panel) throws Exception {
		SwingUtilities.invokeAndWait(() -> panel.dispatchEvent(new MouseEvent(panel, MouseEvent.MOUSE_PRESSED,
				System.currentTimeMillis(), 0, 30, 30, 1, false, MouseEvent.BUTTON1)));
	}

	private static int color(CPPanel panel) {
		// Reads the drawn colour at the pressed point, masked to RGB.
		return ((BufferedImage) panel.getMyImage()).getRGB(30, 30) & 0xFFFFFF;
	}
}
