/*
 * Positions run from 0 to getCount() - 1, and the same position indexes both getTitle and
 * getIconRes.
 */
package unnamed;

/**
 * What ScrollTabLayout shows for each page: the count, and a title and icon per position.
 */
public interface TabAdapter {
    int getCount();

    String getTitle(int position);

    int getIconRes(int position);
}
