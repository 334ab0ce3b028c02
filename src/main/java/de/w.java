package de;

/** A mutable boolean, shared between a callback and the code that waits on it. */
public final class w {
    public boolean a;
}
