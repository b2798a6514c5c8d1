// Stand-in for Fast Android Networking's Priority, which no registry serves.
package com.androidnetworking.common;

public enum Priority { LOW, MEDIUM, HIGH, IMMEDIATE }
