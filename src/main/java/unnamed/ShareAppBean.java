/*
 * Holds four strings describing an app share: app name, package name, title and content. The
 * component methods, copy, equals, hashCode and toString together give it value semantics over all
 * four fields.
 */
package unnamed;

public final class ShareAppBean {
    public final String appName;
    public final String packageName;
    public final String title;
    public final String content;

    public ShareAppBean(String appName, String packageName, String title, String content) {
        this.appName = appName;
        this.packageName = packageName;
        this.title = title;
        this.content = content;
    }

    public final String component1() {
        return this.appName;
    }

    public final String component2() {
        return this.packageName;
    }

    public final String component3() {
        return this.title;
    }

    public final String component4() {
        return this.content;
    }

    /**
     * Builds a new bean only from the arguments, not from this bean's fields. Each getClass call
     * throws NullPointerException on a null argument.
     */
    public final ShareAppBean copy(String str, String str2, String str3, String str4) {
        str.getClass();
        str2.getClass();
        str3.getClass();
        str4.getClass();
        return new ShareAppBean(str, str2, str3, str4);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Beans are equal only when all four fields are equal. The constructor does not reject
        // null, so a bean with a null field throws here.
        return (obj instanceof ShareAppBean) && this.appName.equals(((ShareAppBean) obj).appName) && this.packageName.equals(((ShareAppBean) obj).packageName) && this.title.equals(((ShareAppBean) obj).title) && this.content.equals(((ShareAppBean) obj).content);
    }

    @Override
    public final int hashCode() {
        // Combines the fields as ((appName*31 + packageName)*31 + title)*31 + content. It uses the
        // same fields as equals, so equal beans hash equally.
        int hash = this.appName.hashCode() * 31;
        hash = (this.packageName.hashCode() + hash) * 31;
        hash = (this.title.hashCode() + hash) * 31;
        return this.content.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return "ShareAppBean(appName=" + this.appName + ", packageName=" + this.packageName + ", title=" + this.title + ", content=" + this.content + ")";
    }
}
