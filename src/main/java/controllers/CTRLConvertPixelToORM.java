/*
 * Copies the current pixel grid into a fresh boolean array and loads it into the shared
 * ORPixelModel. A visitor then sets up the model's basic structure, the model's observers are
 * reinitialized, and the panel is redrawn. The steps run in this order so that the visitor and the
 * observers work on the newly loaded grid.
 */
package controllers;

import zenlaLio.VisitingTargetDrawer;

import telsaVex.IGetterBPixelArt;

import prireVo.SetterBasicStructureOnPixelModel;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import models.bPixelArt;

import velroRel.ORPixelModel;

import views.PanelForORModel;

public class CTRLConvertPixelToORM implements ActionListener {

	private IGetterBPixelArt pixelData = null;
	private ORPixelModel ormData = null;
	
	private PanelForORModel panel = null;
	
	public CTRLConvertPixelToORM (bPixelArt _pixelData, ORPixelModel _ormData, PanelForORModel _panel) {
		this.pixelData = _pixelData;
		this.ormData = _ormData;
		
		this.panel = _panel;
	}
	
	@Override
	public void actionPerformed(ActionEvent e) {
		int width = pixelData.getWidth();
		int height = pixelData.getHeight();
		
		// The array is indexed [x][y], width first, so a 3x2 art gives a 3-by-2 array.
		boolean[][] bPixelArt = new boolean[width][height];
		for (int ix = 0; ix < width; ix++) {
			for (int iy = 0; iy < height; iy++) {
				bPixelArt[ix][iy] = pixelData.getPixel(ix, iy);
			}
		}
		ormData.setBPixelArt(bPixelArt, width, height);
		ormData.accept(new SetterBasicStructureOnPixelModel());
		ormData.initializeObservers();
		
		panel.accept(new VisitingTargetDrawer());
	}

}
