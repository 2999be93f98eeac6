/*
 * Holds one permission's name and two flags as an immutable value, with equality, hashing and text
 * form derived from all three fields.
 */
package permission;

public final class Permission {

    /**
     * 权限的名字
     * 例如：{@link android.Manifest.permission#READ_CONTACTS}
     */
    public final String name;
    /**
     * 是否获取 permission 权限.
     * True - 权限是被赋予的
     * False - 权限未被赋予的.
     */
    public final boolean granted;
    /**
     * 是否应向用户说明请求该权限的理由
     */
    public final boolean shouldShowRationale;

    public Permission(String name, boolean granted, boolean shouldShowRequestPermissionRationale) {
        this.name = name;
        this.granted = granted;
        this.shouldShowRationale = shouldShowRequestPermissionRationale;
    }

    /**
     * name must be non-null, because both equals and hashCode call methods on it directly. Two
     * results for the same name are unequal if either flag differs.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || Permission.class != o.getClass()) return false;

        Permission that = (Permission) o;

        if (granted != that.granted) return false;
        if (shouldShowRationale != that.shouldShowRationale) return false;
        return name.equals(that.name);
    }

    @Override
    public final int hashCode() {
        int result = name.hashCode();
        result = 31 * result + (granted ? 1 : 0);
        result = 31 * result + (shouldShowRationale ? 1 : 0);
        return result;
    }

    @Override
    public final String toString() {
        // The label printed for shouldShowRationale is the longer name of its constructor
        // parameter.
        return "Permission{" +
                "name='" + name + '\'' +
                ", granted=" + granted +
                ", shouldShowRequestPermissionRationale=" + shouldShowRationale +
                '}';
    }
}
