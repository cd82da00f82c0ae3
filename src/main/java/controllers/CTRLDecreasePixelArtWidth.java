/*
 * Shrinks the shared pixel art by one column per action, stopping at a width of 2, and always
 * redraws the panel afterwards.
 */
package controllers;

import zenlaLio.VisitingTargetDrawer;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import models.bPixelArt;

import views.PanelForBPixelArt;

public class CTRLDecreasePixelArtWidth implements ActionListener {
	
	private PanelForBPixelArt panel = null;
	private bPixelArt data = new bPixelArt(1, 1);
	
	public CTRLDecreasePixelArtWidth(bPixelArt _data, PanelForBPixelArt _panel) {
		this.data = _data;
		this.panel = _panel;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		int w = data.getWidth();
		int h = data.getHeight();
		// With w = 5 the art becomes 4 x h, while with w = 2 it stays as it is.
		if (w > 2) {
			data.chanageOfSize(w - 1, h);
		}
		panel.accept(new VisitingTargetDrawer());
	}

}
