/*
 * Gives the drawing panel exactly one layer of edges. CPFrame registers that same layer as the
 * observer of the data.
 */
package zenriMex;

import zenlaLio.AbstractTargetLayer;
import zenlaLio.AbstractTargetPanel;

import java.util.ArrayList;
import java.util.Iterator;

public class CPPanel extends AbstractTargetPanel {
    private CPEdgeLayer EdgeLayer = new CPEdgeLayer();

    public CPPanel(int width, int height) {
        super(width, height);
    }

    public CPEdgeLayer getEdgeLayer() {
        return EdgeLayer;
    }

    @Override
    public Iterator<? extends AbstractTargetLayer> getLayers() {
        // Each call returns an iterator over a fresh one-element list.
        ArrayList<CPEdgeLayer> layer = new ArrayList<CPEdgeLayer>();
        layer.add(EdgeLayer);
        return layer.iterator();
    }
}
