/*
 * Grows the shared pixel art by one column per action, up to MAXWIDTH columns, and redraws the
 * panel whether or not the size changed.
 */
package controllers;

import zenlaLio.VisitingTargetDrawer;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import models.bPixelArt;

import views.PanelForBPixelArt;

public class CTRLIncreasePixelArtWidth implements ActionListener {
	
	/**
	 * The limit is checked only by this controller.
	 */
	private static int MAXWIDTH = 20;
	
	private PanelForBPixelArt panel = null;
	private bPixelArt data = new bPixelArt(1, 1);
	
	public CTRLIncreasePixelArtWidth(bPixelArt _data, PanelForBPixelArt _panel) {
		this.data = _data;
		this.panel = _panel;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		int w = data.getWidth();
		int h = data.getHeight();
		// At w = 19 the art becomes 20 x h; at w = 20 it stays as it is.
		if (w < MAXWIDTH) {
			data.chanageOfSize(w + 1, h);
		}
		panel.accept(new VisitingTargetDrawer());
	}

}
