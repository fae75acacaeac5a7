/*
 * Immutable, serializable value describing one floating-window entry: its settings key, window
 * class, icon resource, title and content text. The detail screen reads key to look up per-window
 * settings in AppSettings. equals and hashCode cover the same five fields, so two models built
 * from equal values are interchangeable in sets and maps.
 */
package unnamed;

import java.io.Serializable;

public final class FloatingModel implements Serializable {
    public final String content;
    public final Class<?> floatingClass;
    public final int icon;
    /**
     * Used by other code as the lookup key for this window's stored settings.
     */
    public final String key;
    public final String title;

    public FloatingModel(String key, Class<?> floatingClass, int icon, String title, String content) {
        this.key = key;
        this.floatingClass = floatingClass;
        this.icon = icon;
        this.title = title;
        this.content = content;
    }

    public final String component1() {
        return this.key;
    }

    public final Class<?> component2() {
        return this.floatingClass;
    }

    public final String component4() {
        return this.title;
    }

    public final String component5() {
        return this.content;
    }

    public final FloatingModel copy(String key, Class<?> floatingClass, int icon, String title, String content) {
        return new FloatingModel(key, floatingClass, icon, title, content);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FloatingModel)) {
            return false;
        }
        FloatingModel floatingModel = (FloatingModel) obj;
        // key, title and content are compared by calling equals on this object's fields, so they
        // must be non-null; floatingClass goes through StringUtils.areEqual instead.
        return this.key.equals(floatingModel.key) && StringUtils.areEqual(this.floatingClass, floatingModel.floatingClass) && this.icon == floatingModel.icon && this.title.equals(floatingModel.title) && this.content.equals(floatingModel.content);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Combines the fields in order key, floatingClass, icon, title, content, multiplying the
        // running value by 31 before each step; icon is folded in through ViewUtils2.mixHash.
        // Every field is dereferenced, so none may be null.
        return this.content.hashCode() + ((this.title.hashCode() + ViewUtils2.mixHash(this.icon, (this.floatingClass.hashCode() + (this.key.hashCode() * 31)) * 31, 31)) * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("FloatingModel(key=");
        sb.append(this.key);
        sb.append(", floatingClass=");
        sb.append(this.floatingClass);
        sb.append(", icon=");
        sb.append(this.icon);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", content=");
        // Appends content, then the closing parenthesis, and returns the finished string, e.g.
        // FloatingModel(key=a, ..., content=b).
        return ViewUtils2.appendAndClose(sb, this.content, ")");
    }
}
