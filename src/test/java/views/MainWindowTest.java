/*
 * Drives the main pixel art window through its own buttons, mouse events and file dialogs. It
 * checks painting, resizing, PDF export and image loading by reading back the panel's drawn image.
 * Every Swing action runs on the event thread and is waited for, and the cleanup disposes all
 * windows so each test finds only its own frame.
 */
package views;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Component;
import java.awt.Frame;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.io.TempDir;

import com.itextpdf.text.pdf.PdfReader;

import mainPackage.ORILRELIFE;

/**
 * The jobs of the main window, driven through its own buttons, panel and dialogs.
 */
@Timeout(60)
class MainWindowTest {

	/**
	 * Each grid cell is 15 pixels, so x times 15 plus 7 samples a cell's centre.
	 */
	private static final int CELL = 15;
	/**
	 * The background drawn beyond the grid; the size scan stops on it.
	 */
	private static final int GRAY = 0xDCDCDC;

	@TempDir
	Path dir;

	private JFrame frame;
	private PanelForBPixelArt panel;

	@BeforeEach
	void start() throws Exception {
		SwingUtilities.invokeAndWait(() -> ORILRELIFE.main(new String[0]));
		for (Frame f : Frame.getFrames()) {
			// The displayable check skips frames disposed after earlier tests.
			if (f.isDisplayable() && "ORI-RELIFE PIX".equals(f.getTitle())) {
				frame = (JFrame) f;
			}
		}
		assertNotNull(frame);
		for (Component c : frame.getContentPane().getComponents()) {
			if (c instanceof PanelForBPixelArt) {
				panel = (PanelForBPixelArt) c;
			}
		}
	}

	@AfterEach
	void close() throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			for (Window w : Window.getWindows()) {
				w.dispose();
			}
		});
	}

	@Test
	void startShowsWhiteTenByEightGridAndButtons() throws Exception {
		List<String> labels = new ArrayList<>();
		for (Component c : frame.getContentPane().getComponents()) {
			if (c instanceof JButton) {
				labels.add(((JButton) c).getText());
			}
		}
		assertTrue(labels.containsAll(List.of("→", "←", "↑", "↓", "Export Crease Pattern", "open")), labels.toString());
		assertGrid(10, 8, "");
	}

	@Test
	void leftPaintsBlackAndRightPaintsWhite() throws Exception {
		// Press, drag and release at x 22, 37 and 52 fall in cells 1, 2 and 3 of row 1, and all
		// three paint.
		mouse(MouseEvent.MOUSE_PRESSED, MouseEvent.BUTTON1, 22, 22);
		mouse(MouseEvent.MOUSE_DRAGGED, MouseEvent.NOBUTTON, 37, 22);
		mouse(MouseEvent.MOUSE_RELEASED, MouseEvent.BUTTON1, 52, 22);
		assertGrid(10, 8, "1,1 2,1 3,1");

		// The right button at x 37 turns cell 2,1 white again.
		mouse(MouseEvent.MOUSE_PRESSED, MouseEvent.BUTTON3, 37, 22);
		mouse(MouseEvent.MOUSE_RELEASED, MouseEvent.BUTTON3, 37, 22);
		assertGrid(10, 8, "1,1 3,1");
	}

	@Test
	void arrowsResizeWithinTwoAndTwentyKeepingCells() throws Exception {
		mouse(MouseEvent.MOUSE_PRESSED, MouseEvent.BUTTON1, 22, 22);
		mouse(MouseEvent.MOUSE_RELEASED, MouseEvent.BUTTON1, 22, 22);
		// From 10x8, one press gives 11x9; twelve more would reach 23 but stop at 20, and twenty
		// back presses stop at 2, with cell 1,1 kept throughout.
		press("→", 1);
		press("↓", 1);
		assertGrid(11, 9, "1,1");
		press("→", 12);
		press("↓", 12);
		assertGrid(20, 20, "1,1");
		press("←", 20);
		press("↑", 20);
		assertGrid(2, 2, "1,1");
	}

	@Test
	void exportWritesA4PdfThatDependsOnTheArt() throws Exception {
		// Seven left and five up presses shrink 10x8 to 3x3.
		press("←", 7);
		press("↑", 5);
		mouse(MouseEvent.MOUSE_PRESSED, MouseEvent.BUTTON1, 22, 22);
		mouse(MouseEvent.MOUSE_RELEASED, MouseEvent.BUTTON1, 22, 22);
		assertGrid(3, 3, "1,1");
		File one = dir.resolve("one").toFile();
		choose(button("Export Crease Pattern"), one);

		// Pixel (7,7) is cell 0,0, so the second export has two black cells.
		mouse(MouseEvent.MOUSE_PRESSED, MouseEvent.BUTTON1, 7, 7);
		mouse(MouseEvent.MOUSE_RELEASED, MouseEvent.BUTTON1, 7, 7);
		File two = dir.resolve("two").toFile();
		choose(button("Export Crease Pattern"), two);

		// The export writes the chosen name with .pdf appended.
		PdfReader first = new PdfReader(one.getPath() + ".pdf");
		PdfReader second = new PdfReader(two.getPath() + ".pdf");
		// 595 by 842 points is the A4 page size in PDF units.
		assertEquals(595, Math.round(first.getPageSize(1).getWidth()));
		assertEquals(842, Math.round(first.getPageSize(1).getHeight()));
		// one filled face per black pixel
		assertEquals(1, fills(first));
		assertEquals(2, fills(second));
	}

	@Test
	void openLoadsImageAndShowsIt() throws Exception {
		BufferedImage image = new BufferedImage(6, 4, BufferedImage.TYPE_INT_RGB);
		for (int x = 0; x < 6; x++) {
			for (int y = 0; y < 4; y++) {
				image.setRGB(x, y, 0xFFFFFF);
			}
		}
		// Of the three non-white pixels, (0,0) and (5,3) must show black while (2,1) stays white.
		image.setRGB(0, 0, 0x000000);
		image.setRGB(5, 3, 0x636363);
		image.setRGB(2, 1, 0x640000);
		File file = dir.resolve("art.png").toFile();
		ImageIO.write(image, "png", file);

		choose(button("open"), file);
		assertGrid(6, 4, "0,0 5,3");
	}

	@Test
	void openLeavesArtOnNonImageOrCancel() throws Exception {
		File text = dir.resolve("note.txt").toFile();
		Files.writeString(text.toPath(), "not an image");
		choose(button("open"), text);
		assertGrid(10, 8, "");
		choose(button("open"), null);
		assertGrid(10, 8, "");
	}

	/** Reads the grid as the panel shows it: its size, and the cells drawn black. */
	private void assertGrid(int width, int height, String black) throws Exception {
		// An empty call on the event thread waits for the queued events ahead of it, so the image
		// is up to date before it is read.
		SwingUtilities.invokeAndWait(() -> {});
		BufferedImage image = (BufferedImage) panel.getMyImage();
		int w = 0;
		// Counts cells to the right until the background colour or x 300 is reached; the next loop
		// counts downward the same way.
		while (w * CELL + 7 < 300 && (image.getRGB(w * CELL + 7, 7) & 0xFFFFFF) != GRAY) {
			w++;
		}
		int h = 0;
		while (h * CELL + 7 < 300 && (image.getRGB(7, h * CELL + 7) & 0xFFFFFF) != GRAY) {
			h++;
		}
		StringBuilder seen = new StringBuilder();
		for (int y = 0; y < height; y++) {
			for (int x = 0; x < width; x++) {
				// A cell counts as black only if its centre is pure black; cells are listed row by
				// row.
				if ((image.getRGB(x * CELL + 7, y * CELL + 7) & 0xFFFFFF) == 0) {
					seen.append(seen.length() > 0 ? " " : "").append(x + "," + y);
				}
			}
		}
		// Size and black cells are compared as one string, so a failure shows both.
		assertEquals(width + "x" + height + " " + black, w + "x" + h + " " + seen);
	}

	private void mouse(int id, int button, int x, int y) throws Exception {
		// The synthetic event goes straight to the panel on the event thread with a click count of
		// 1.
		SwingUtilities.invokeAndWait(() -> panel.dispatchEvent(
				new MouseEvent(panel, id, System.currentTimeMillis(), 0, x, y, 1, false, button)));
	}

	private JButton button(String text) {
		for (Component c : frame.getContentPane().getComponents()) {
			if (c instanceof JButton && text.equals(((JButton) c).getText())) {
				return (JButton) c;
			}
		}
		throw new AssertionError("no button " + text);
	}

	private void press(String text, int times) throws Exception {
		JButton b = button(text);
		for (int i = 0; i < times; i++) {
			SwingUtilities.invokeAndWait(b::doClick);
		}
	}

	/** Clicks the button, then approves its file dialog with the file, or cancels it for null. */
	private void choose(JButton b, File file) throws Exception {
		// invokeLater leaves the test thread free to find and answer the dialog while the click is
		// still showing it.
		SwingUtilities.invokeLater(b::doClick);
		JFileChooser chooser = null;
		// Polls every 50 ms; the class timeout ends the wait if no dialog appears.
		while (chooser == null) {
			Thread.sleep(50);
			for (Window w : Window.getWindows()) {
				if (w instanceof JDialog && w.isShowing()) {
					chooser = find(((JDialog) w).getContentPane());
				}
			}
		}
		JFileChooser c = chooser;
		SwingUtilities.invokeAndWait(() -> {
			if (file == null) {
				c.cancelSelection();
			} else {
				c.setSelectedFile(file);
				c.approveSelection();
			}
		});
		// Lets the work the button does after the dialog closes finish before the caller asserts.
		SwingUtilities.invokeAndWait(() -> {});
	}

	/**
	 * Searches depth first through nested containers for the first file chooser.
	 */
	private static JFileChooser find(Component c) {
		if (c instanceof JFileChooser) {
			return (JFileChooser) c;
		}
		if (c instanceof java.awt.Container) {
			for (Component child : ((java.awt.Container) c).getComponents()) {
				JFileChooser found = find(child);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	private static int fills(PdfReader reader) throws Exception {
		int n = 0;
		// ISO-8859-1 maps each content byte to one character; a line that is exactly "b" is the
		// PDF operator that closes, fills and strokes a path.
		for (String line : new String(reader.getPageContent(1), "ISO-8859-1").split("\n")) {
			if (line.equals("b")) {
				n++;
			}
		}
		return n;
	}
}
