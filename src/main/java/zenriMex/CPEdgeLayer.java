/*
 * Keeps one selectable, drawable wrapper per edge for the panel, and is filled only through the
 * observer callback.
 */
package zenriMex;

import zenlaLio.AbstractTargetLayer;
import zenlaLio.AbstractTargetObject;

import calneNex.IGetterCPEdge;
import calneNex.IObserverCPEdge;

import java.util.ArrayList;
import java.util.Iterator;

public class CPEdgeLayer extends AbstractTargetLayer implements IObserverCPEdge {
    private ArrayList<CPEdgeObject> edges = new ArrayList<CPEdgeObject>();

    public void addEdge(IGetterCPEdge edge) {
        edges.add(new CPEdgeObject(edge));
    }

    @Override
    public Iterator<? extends AbstractTargetObject> getObjects() {
        return edges.iterator();
    }

    @Override
    public void initialize(Iterator<? extends IGetterCPEdge> edges) {
        // A new list replaces the old one rather than clearing it. Each call rebuilds the layer
        // from scratch, so an iterator taken earlier from getObjects still walks the old snapshot.
        this.edges = new ArrayList<CPEdgeObject>();
        while (edges.hasNext()) {
            addEdge(edges.next());
        }
    }
}
