package com.samsung.accessory.safiletransfer.model;

public class IntLongParser$NullPointerException extends RuntimeException {
}
