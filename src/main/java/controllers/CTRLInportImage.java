/*
 * Loads an image chosen in an open dialog into the shared pixel art. The art is resized to the
 * image's pixel size, each pixel is set by a darkness test, and the panel is redrawn. Cancelling
 * the dialog, or choosing a file that ImageIO cannot decode, leaves the art unchanged; read errors
 * are printed.
 */
package controllers;

import zenlaLio.VisitingTargetDrawer;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;
import javax.swing.JFileChooser;
import javax.swing.JFrame;

import models.bPixelArt;

import views.PanelForBPixelArt;

public class CTRLInportImage implements ActionListener {
	
	private bPixelArt pixelData = null;
	private PanelForBPixelArt panel = null;
	
	private JFrame superFrame = null;
	
	public CTRLInportImage (bPixelArt _pixelData, PanelForBPixelArt _panel, JFrame _superFrame) {
		this.pixelData = _pixelData;
		this.panel = _panel;
		
		this.superFrame = _superFrame;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		JFileChooser filechooser = new JFileChooser ();
		int selected = filechooser.showOpenDialog(superFrame);
		if (selected == JFileChooser.APPROVE_OPTION) {
			File file = filechooser.getSelectedFile();
			try {
				BufferedImage readImage = ImageIO.read(new File(file.getPath()));
				/* not a readable image format */
				if (readImage == null) {
					return;
				}
				
				int w = readImage.getWidth();
				int h = readImage.getHeight();
				
				// The art takes the image's full size with no limit here, so a 640x480 image gives
				// 640x480 cells.
				pixelData.chanageOfSize(w, h);
				
				for (int ix = 0; ix < w; ix++) {
					for (int iy = 0; iy < h; iy++) {
						// getRGB returns default ARGB, and the shifts pull out the 8-bit channels.
						// For example, 0xFF204060 gives r = 32, g = 64 and b = 96, so the pixel
						// becomes black.
						int argb = readImage.getRGB(ix, iy);
						int r = (argb >>> 16) & 0xFF;
						int g = (argb >>> 8) & 0xFF;
						int b = argb & 0xFF;
						
						// A pixel becomes black only if red, green and blue are all below 100;
						// alpha is ignored.
						boolean val = true;
						val = val && (r < 100);
						val = val && (g < 100);
						val = val && (b < 100);
						
						pixelData.setPixel(ix, iy, val);
					}
				}
				// The panel is redrawn only after a successful load.
				panel.accept(new VisitingTargetDrawer());
			} catch (IOException e1) {
				e1.printStackTrace();
			}
		} else {
			return;
		}
	}

}
