package com.samsung.accessory.safiletransfer.model;

public class IntStringPairParser$NullPointerException extends RuntimeException {
}
