package com.samsung.accessory.safiletransfer.model;

public class IntPayload$NullPointerException extends RuntimeException {
}
