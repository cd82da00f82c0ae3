/*
 * Grows the shared pixel art by one row per action, up to MAXHEIGHT rows, and redraws the panel
 * whether or not the size changed.
 */
package controllers;

import zenlaLio.VisitingTargetDrawer;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import models.bPixelArt;

import views.PanelForBPixelArt;

public class CTRLIncreasePixelArtHeight implements ActionListener {
	
	/**
	 * The limit is checked only by this controller.
	 */
	private static int MAXHEIGHT = 20;
	
	private PanelForBPixelArt panel = null;
	private bPixelArt data = new bPixelArt(1, 1);
	
	public CTRLIncreasePixelArtHeight(bPixelArt _data, PanelForBPixelArt _panel) {
		this.data = _data;
		this.panel = _panel;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		int w = data.getWidth();
		int h = data.getHeight();
		// At h = 19 the art becomes w x 20; at h = 20 it stays as it is.
		if (h < MAXHEIGHT) {
			data.chanageOfSize(w, h + 1);
		}
		panel.accept(new VisitingTargetDrawer());
	}

}
