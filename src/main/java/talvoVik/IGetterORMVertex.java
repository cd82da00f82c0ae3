/*
 * Marker type for vertices of the model; it declares no methods.
 */
package talvoVik;

public interface IGetterORMVertex {

}
