package com.bumptech.glide;

/**
 * Stand-in for Glide's load priority.
 */
public enum g_2 {
    IMMEDIATE, HIGH, NORMAL, LOW
}
