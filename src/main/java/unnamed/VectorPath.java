package unnamed;

public abstract class VectorPath extends PathBase {
    public String name;
    public PathNode[] pathData = null;
    public int flags = 0;

    /**
     * Constructor to create an empty VectorPath.
     */
    public VectorPath() {}

    /**
     * Constructs a VectorPath by copying a VectorPath.
     * @param copy The VectorPath to copy.
     */
    public VectorPath(VectorPath copy) {
        this.name = copy.name;
        // copy.pathData must not be null. Each node is duplicated, so the two paths share no
        // PathNode objects.
        this.pathData = new PathNode[copy.pathData.length];
        for (int i = 0; i < pathData.length; i++) {
            this.pathData[i] = new PathNode(copy.pathData[i]);
        }
    }

    /**
     * Gets the name of this VectorPath.
     * @return the path name
     */
    public String getPathName() {
        return name;
    }

    /**
     * Gets the PathNode array data represents this VectorPath.
     * @return a PathNode array representing this VectorPath.
     */
    public PathNode[] getPathData() {
        return pathData;
    }

    /**
     * Sets the VectorPath as an PathNode array.
     * Nodes of the same structure are updated in place, otherwise the array is copied.
     */
    public void setPathData(PathNode[] pathData) {
        boolean sameShape = this.pathData != null && pathData != null && this.pathData.length == pathData.length;
        if (sameShape) {
            for (int i = 0; i < this.pathData.length; i++) {
                PathNode node = this.pathData[i];
                PathNode other = pathData[i];
                // Any mismatch in type or parameter count for even one node switches to a full
                // copy.
                if (node.type != other.type || node.params.length != other.params.length) {
                    sameShape = false;
                    break;
                }
            }
        }
        if (sameShape) {
            for (int i = 0; i < pathData.length; i++) {
                this.pathData[i].type = pathData[i].type;
                float[] params = pathData[i].params;
                // Reuses the existing params arrays, so anyone holding a reference to a node sees
                // the new values.
                for (int j = 0; j < params.length; j++) {
                    this.pathData[i].params[j] = params[j];
                }
            }
            return;
        }
        PathNode[] copy = new PathNode[pathData.length];
        for (int i = 0; i < pathData.length; i++) {
            copy[i] = new PathNode(pathData[i]);
        }
        this.pathData = copy;
    }
}
