package cards.ui;

/**
 * Clase simple para almacenar el valor de espaciamiento entre cards.
 */
public final class CardsSpacing {
    public final String value;

    /**
     * Constructor que inicializa el espaciamiento con un valor.
     * 
     * @param value Valor del espaciamiento como string
     */
    public CardsSpacing(String value) {
        this.value = value;
    }


}
