package com.samsung.accessory.safiletransfer.model;

public class IntPairParser$NullPointerException extends RuntimeException {
}
