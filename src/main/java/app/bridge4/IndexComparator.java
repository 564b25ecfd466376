/*
 * Orders ComponentPresenters by their tag read as an integer, ascending; a non-numeric tag throws
 * NumberFormatException.
 */
package app.bridge4;

import java.util.Comparator;

import app.ui6.ComponentPresenter;

public final class IndexComparator implements Comparator
{
	@Override
	public final int compare (Object object1, Object object2)
	{
		return Integer.parseInt (((ComponentPresenter) object1).tag) - Integer.parseInt (((ComponentPresenter) object2).tag);
	}
}
