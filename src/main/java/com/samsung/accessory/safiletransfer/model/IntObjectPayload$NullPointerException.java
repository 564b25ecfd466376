package com.samsung.accessory.safiletransfer.model;

public class IntObjectPayload$NullPointerException extends RuntimeException {
}
