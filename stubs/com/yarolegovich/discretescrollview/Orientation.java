// Stand-in for the carousel view library (com.yarolegovich.discretescrollview), written from
// this project's callers: the direction the items are laid in.
package com.yarolegovich.discretescrollview;

public enum Orientation {
    HORIZONTAL, VERTICAL
}
