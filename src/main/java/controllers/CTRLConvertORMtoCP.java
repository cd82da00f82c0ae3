/*
 * Rebuilds the shared CalneNex from the current ORPixelModel on each action and then redraws the
 * panel. A converter visitor walks the model, its result is stored into the CalneNex given at
 * construction, and that object's observers are reinitialized before the panel is repainted.
 */
package controllers;

import zenlaLio.VisitingTargetDrawer;

import calneNex.CalneNex;

import alreMex.BasicCalneNexGroupToORPixelModel;
import alreMex.ConverterORPixelMToCalneNex;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import velroRel.ORPixelModel;

import views.PanelForCalneNex;

public class CTRLConvertORMtoCP implements ActionListener {
	
	private ORPixelModel ormData = null;
	private CalneNex cpData = null;
	
	private PanelForCalneNex panel = null;
	
	public CTRLConvertORMtoCP (ORPixelModel _ormData, CalneNex _cpData, PanelForCalneNex _panel) {
		this.ormData = _ormData;
		this.cpData = _cpData;
		
		this.panel = _panel;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		// A new converter is created on every action, so no state from an earlier conversion
		// carries over.
		ConverterORPixelMToCalneNex converter = new ConverterORPixelMToCalneNex(new BasicCalneNexGroupToORPixelModel());
		this.ormData.accept(converter);
		// The result goes into the same CalneNex instance held since construction, so every holder
		// of that instance sees it.
		this.cpData.setCalneNex(converter.getCP());
		this.cpData.initializeObservers();
		
		this.panel.accept(new VisitingTargetDrawer());
	}

}
