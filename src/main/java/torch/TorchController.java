package torch;

/**
 * Controls the torch of a scan's camera view.
 */
public class TorchController {
}
