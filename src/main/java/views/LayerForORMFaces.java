/*
 * Holds one drawable object per ORM face in insertion order. initialize rebuilds the list from a
 * face iterator, and addFace appends single faces.
 */
package views;

import zenlaLio.AbstractTargetLayer;
import zenlaLio.AbstractTargetObject;

import java.util.ArrayList;
import java.util.Iterator;

import talvoVik.IObserverORMFace;
import talvoVik.ORMFace;

/**
 * <b>LayerForORMFaces</b><br>
 * ORモデルの面用レイヤー<br>
 */
public class LayerForORMFaces extends AbstractTargetLayer implements IObserverORMFace {
	
	private ArrayList<ObjForORMFace> faces = new ArrayList<>();
	
	/**
	 * コンストラクタ,(void)
	 */
	public LayerForORMFaces(){}
	/**
	 * 面を追加する
	 */
	public void addFace(ORMFace face) {
		// ObjForORMFace copies the face's outline and color here, so a later change to the face
		// needs a new object.
		faces.add(new ObjForORMFace(face));
	}
	/**
	 * {@inheritDoc}
	 */
	@Override public Iterator<? extends AbstractTargetObject> getObjects() {
		return faces.iterator();
	}
	/**
	 * {@inheritDoc}
	 */
	@Override public void updata(ORMFace data) {}
	/**
	 * {@inheritDoc}
	 */
	@Override public void initialize(Iterator<? extends ORMFace> it) {
		// Starting a new list removes faces from an earlier model, so repeated initialize calls do
		// not stack.
		faces = new ArrayList<ObjForORMFace>();
		while(it.hasNext()) {
			addFace(it.next());
		}
	}
}
