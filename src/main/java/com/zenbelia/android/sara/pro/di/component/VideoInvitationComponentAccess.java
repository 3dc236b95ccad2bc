/*
 * Empty package-private class; it declares no members and holds no state.
 */
package com.zenbelia.android.sara.pro.di.component;

class VideoInvitationComponentAccess {}
