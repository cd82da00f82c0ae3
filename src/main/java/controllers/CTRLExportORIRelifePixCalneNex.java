/*
 * Runs the whole pipeline from pixel art to PDF in one action. It reuses the two conversion
 * controllers and the PDF export controller in sequence, giving them fresh models and throwaway
 * 1x1 panels, so nothing shown on screen changes. The order matters because each step reads the
 * model filled by the step before it.
 */
package controllers;

import calneNex.CalneNex;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JFrame;

import models.bPixelArt;

import velroRel.ORPixelModel;

import views.PanelForCalneNex;
import views.PanelForORModel;

public class CTRLExportORIRelifePixCalneNex implements ActionListener {
	
	private bPixelArt pixelData = null;
	
	private JFrame superFrame = null;
	
	public CTRLExportORIRelifePixCalneNex(bPixelArt _pixelData, JFrame _superFrame) {
		this.pixelData = _pixelData;
		this.superFrame = _superFrame;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		/* Convert Pixel Data to ORM Data */
		PanelForORModel ormPanel = new PanelForORModel(1, 1);
		ORPixelModel ormData = new ORPixelModel();
		CTRLConvertPixelToORM CTRL1 = new CTRLConvertPixelToORM(pixelData, ormData, ormPanel);
		CTRL1.actionPerformed(e);

		/* Convert ORM Data to CalneNex Data */
		PanelForCalneNex cpPanel = new PanelForCalneNex(1, 1);
		CalneNex cpData = new CalneNex();
		CTRLConvertORMtoCP CTRL2 = new CTRLConvertORMtoCP(ormData, cpData, cpPanel);
		CTRL2.actionPerformed(e);
	
		/* Export Dialog */
		CTRLExportCPtoPDF CTRL3 = new CTRLExportCPtoPDF(ormData, cpData, superFrame);
		// The save dialog opens only after both conversions are done; if it is cancelled, the
		// local models are simply dropped.
		CTRL3.actionPerformed(e);
		
	}

}
