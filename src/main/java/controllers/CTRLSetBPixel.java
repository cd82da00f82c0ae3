/*
 * Paints pixels of the shared art while the pointer passes over pixel targets. Button events
 * choose the value to write, and each captured target is handed to action in turn. lastCmdID keeps
 * a target from being written again until a different target or a button change comes.
 */
package controllers;

import zenlaLio.AbstractTargetObject;
import zenlaLio.ICaptureListener;
import zenlaLio.IMouseButtonListener;

import java.util.Iterator;

import models.bPixelArt;

import views.ObjForBPixel;

public class CTRLSetBPixel implements ICaptureListener, IMouseButtonListener {

	private bPixelArt data = new bPixelArt(1, 1);
	
	/**
	 * -1 means no target has been written since the last button event.
	 */
	private int lastCmdID = -1;
	
	private boolean toBlack = false;
	
	public CTRLSetBPixel(bPixelArt _data) {
		this.data = _data;
	}

	@Override
	public void capture(Iterator<AbstractTargetObject> events) {
		while(events.hasNext()) {
			AbstractTargetObject e = events.next();
			action(e);
		}
	}
	
	@Override
	public void action(AbstractTargetObject e) {
		if (e instanceof ObjForBPixel) {
			ObjForBPixel target = (ObjForBPixel)e;
			action(target);
		}
	}
	
	public void action(ObjForBPixel target) {
		// Repeated events on the same target write only once. The command ID is passed to setPixel
		// directly as the pixel index.
		if (target.getCommandID() != lastCmdID) {
			data.setPixel(target.getCommandID(), toBlack);
			lastCmdID = target.getCommandID();
		}
		
	}

	@Override
	public void turnOnLeftButton() {
		toBlack = true;
		lastCmdID = -1;
	}

	@Override
	public void turnOffLeftButton() {
		toBlack = false;
		lastCmdID = -1;
	}

	@Override
	public void turnOnRightButton() {
		toBlack = false;
		lastCmdID = -1;
	}

	@Override
	public void turnOffRightButton() {
		toBlack = true;
		lastCmdID = -1;
	}

}
