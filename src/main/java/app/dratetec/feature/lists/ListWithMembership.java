/*
 * Value holder pairing a MastodonList with a boolean isMember flag, with equals, hashCode and
 * toString over both fields.
 */
package app.dratetec.feature.lists;

import app.dratetec.core.model.MastodonList;

public final class ListWithMembership {
	public final MastodonList list;
	public final boolean isMember;

	public ListWithMembership(MastodonList list, boolean isMember) {
		this.list = list;
		this.isMember = isMember;
	}

	@Override
	public final String toString() {
		StringBuilder builder = (new StringBuilder()).append("ListWithMembership(list=");
		return builder.append(this.list).append(", isMember=").append(this.isMember).append(')').toString();
	}

	@Override
	public final int hashCode() {
		int result = this.list.hashCode();
		// E.g. a list hash of 2 with isMember true gives 2 * 31 + 1231 = 1293, since
		// Boolean.hashCode(true) is 1231.
		return result * 31 + Boolean.hashCode(this.isMember);
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof ListWithMembership)) {
			return false;
		} else {
			ListWithMembership membership = (ListWithMembership) other;
			// A null list throws NullPointerException here and in hashCode.
			if (!this.list.equals(membership.list)) {
				return false;
			} else {
				return this.isMember == membership.isMember;
			}
		}
	}

}
