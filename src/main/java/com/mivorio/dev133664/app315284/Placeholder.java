/*
 * An empty final class with no members or behaviour.
 */
package com.mivorio.dev133664.app315284;

public final class Placeholder {}
